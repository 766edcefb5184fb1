/*
 * Dagger Factory typed for CommonPrintSettingsViewModel, but its get() throws a
 * NullPointerException on every call, so it returns no instance.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonPrintSettingsViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw new NullPointerException();
  }
}
