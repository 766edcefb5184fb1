/*
 * Groups two Dagger modules tied to MedicalProcedureViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither module declares any
 * binding method.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MedicalProcedureViewModel.class
)
public final class MedicalProcedureViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
