/*
 * Groups two Hilt modules for ExercisePlanViewModel: a bindings module installed in the ViewModel
 * component and a key module installed in the activity-retained component, neither declaring any
 * bindings in this class.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ExercisePlanViewModel.class
)
public final class ExercisePlanViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
