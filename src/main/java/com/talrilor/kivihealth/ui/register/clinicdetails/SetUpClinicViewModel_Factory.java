/*
 * Dagger Factory whose get returns a new SetUpClinicViewModel from its no-argument constructor on
 * every call, with nothing cached between calls.
 */
package com.talrilor.kivihealth.ui.register.clinicdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUpClinicViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new SetUpClinicViewModel();
  }

  public static final class InstanceHolder {
  }
}
