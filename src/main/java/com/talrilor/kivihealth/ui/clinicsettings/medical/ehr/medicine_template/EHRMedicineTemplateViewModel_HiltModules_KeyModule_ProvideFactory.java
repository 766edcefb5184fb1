/*
 * Dagger Factory with no state. Its get returns the same constant string on every call: the fully
 * qualified name of EHRMedicineTemplateViewModel.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EHRMedicineTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The literal must match the view model's package and class name exactly, so it has to change
    // if that class is renamed or moved.
    return "com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.EHRMedicineTemplateViewModel";
  }

  public static final class InstanceHolder {
  }
}
