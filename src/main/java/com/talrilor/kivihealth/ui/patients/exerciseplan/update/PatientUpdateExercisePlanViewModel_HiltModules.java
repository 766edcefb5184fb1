/*
 * Groups the Hilt modules for PatientUpdateExercisePlanViewModel: BindsModule goes into
 * ViewModelComponent and KeyModule into SingletonComponent. Both nested classes are empty, so
 * neither declares a binding.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan.update;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = PatientUpdateExercisePlanViewModel.class)
public final class PatientUpdateExercisePlanViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
