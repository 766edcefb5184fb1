/*
 * Dagger Factory for the add-exercise-plan view model, carrying Dagger's scope and qualifier
 * metadata annotations; its get override takes no dependencies.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddExercisePlanViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
