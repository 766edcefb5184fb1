/*
 * Dagger Factory whose get returns a new SetClinicTimeViewModel from its no-argument constructor
 * on every call, with nothing cached between calls.
 */
package com.talrilor.kivihealth.ui.register.clinictiming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetClinicTimeViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new SetClinicTimeViewModel();
  }

  public static final class InstanceHolder {
  }
}
