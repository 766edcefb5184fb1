/*
 * Dagger Factory whose get returns a new SetUpClinicAreaViewModel from its no-argument constructor
 * on every call, with nothing cached between calls.
 */
package com.talrilor.kivihealth.ui.register.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUpClinicAreaViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new SetUpClinicAreaViewModel();
  }

  public static final class InstanceHolder {
  }
}
