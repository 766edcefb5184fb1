/*
 * Holds two empty Dagger modules for MedicalEHRViewModel, BindsModule installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither declares a method, so
 * neither adds a binding.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = MedicalEHRViewModel.class
)
public final class MedicalEHRViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
