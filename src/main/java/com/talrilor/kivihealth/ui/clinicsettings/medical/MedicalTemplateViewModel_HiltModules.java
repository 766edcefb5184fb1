/*
 * Groups two Dagger modules for MedicalTemplateViewModel, both installed in
 * ActivityRetainedComponent and linked to it by OriginatingElement; as shown, neither declares any
 * binding or provider method.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MedicalTemplateViewModel.class
)
public final class MedicalTemplateViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
