/*
 * Factory whose get() returns the ViewModel's fully qualified class name as a String, with an
 * empty InstanceHolder nested class.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PatientUpdateExercisePlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Matches the package and simple name of PatientUpdateExercisePlanViewModel; moving or
    // renaming that class leaves this text stale.
    return "com.talrilor.kivihealth.ui.patients.exerciseplan.update.PatientUpdateExercisePlanViewModel";
  }

  public static final class InstanceHolder {
  }
}
