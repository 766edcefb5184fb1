/*
 * A Dagger Factory whose get method returns the fully qualified class name of
 * TreatmentPlanViewModel as a String. Its nested InstanceHolder class is empty.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatmentPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan.TreatmentPlanViewModel";
  }

  public static final class InstanceHolder {
  }
}
