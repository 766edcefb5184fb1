/*
 * Dagger Factory whose get returns the fully qualified class name of SetUpClinicLocationViewModel
 * as a String constant, so every call yields the same value.
 */
package com.talrilor.kivihealth.ui.register.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUpClinicLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.register.location.SetUpClinicLocationViewModel";
  }

  public static final class InstanceHolder {
  }
}
