/*
 * Dagger Factory whose get() returns the fully qualified class name of
 * MedicalTreatmentPlanViewModel as the same constant String on every call. Its nested
 * InstanceHolder class has no members.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan;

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
public final class MedicalTreatmentPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.MedicalTreatmentPlanViewModel";
  }

  public static final class InstanceHolder {
  }
}
