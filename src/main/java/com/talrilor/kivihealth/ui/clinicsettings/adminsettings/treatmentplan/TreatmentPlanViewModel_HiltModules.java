/*
 * Holds two empty Dagger modules for TreatmentPlanViewModel: BindsModule, installed in
 * ViewModelComponent, and KeyModule, installed in ActivityRetainedComponent. Neither declares
 * bindings here.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TreatmentPlanViewModel.class
)
public final class TreatmentPlanViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
  }
}
