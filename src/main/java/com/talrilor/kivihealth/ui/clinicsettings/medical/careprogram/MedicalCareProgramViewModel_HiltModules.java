/*
 * Groups two Dagger modules for MedicalCareProgramViewModel, both installed in
 * ActivityRetainedComponent and tied to it through OriginatingElement; as shown, neither declares
 * a binding or provider method.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.careprogram;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MedicalCareProgramViewModel.class
)
public final class MedicalCareProgramViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
