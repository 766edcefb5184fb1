/*
 * Dagger Factory whose get creates a new MedicalCareProgramViewModel on each call, passing no
 * dependencies because the constructor takes none; the empty InstanceHolder keeps no state.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.careprogram;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicalCareProgramViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new MedicalCareProgramViewModel();
  }

  public static final class InstanceHolder {
  }
}
