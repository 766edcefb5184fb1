/*
 * Groups two empty Dagger modules for the add-treatment view model: BindsModule goes into
 * ViewModelComponent and KeyModule into ActivityRetainedComponent.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.add;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddClinicTreatmentViewModel.class
)
public final class AddClinicTreatmentViewModel_HiltModules {
  /**
   * Installed per view model scope; it declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
