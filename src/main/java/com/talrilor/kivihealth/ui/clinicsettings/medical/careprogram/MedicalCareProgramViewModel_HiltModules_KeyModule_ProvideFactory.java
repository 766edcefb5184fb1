/*
 * Factory whose get returns the fully qualified name of MedicalCareProgramViewModel as a fixed
 * string literal; because the string is not taken from the class itself, moving or renaming the
 * class leaves it stale.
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
public final class MedicalCareProgramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.medical.careprogram.MedicalCareProgramViewModel";
  }

  public static final class InstanceHolder {
  }
}
