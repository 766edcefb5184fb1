/*
 * Dagger Factory with empty scope and qualifier metadata; its get throws null, so every call
 * raises a NullPointerException and returns no instance.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IPDViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
