/*
 * Factory whose get returns the fully qualified name of MedicalTemplateViewModel as a string
 * literal; the literal is not derived from the class, so moving or renaming the class leaves it
 * stale.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical;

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
public final class MedicalTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.medical.MedicalTemplateViewModel";
  }

  public static final class InstanceHolder {
  }
}
