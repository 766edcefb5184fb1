/*
 * Dagger Factory under the scope and qualifier metadata markers whose single get method exits by
 * throwing rather than returning a value.
 */
package com.talrilor.kivihealth.ui.register.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUpClinicLocationViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
