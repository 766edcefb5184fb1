/*
 * Holds two Hilt modules for AutoCaseIdViewModel: BindsModule installed in the ViewModelComponent
 * and KeyModule in the ActivityRetainedComponent. Neither declares any bindings here, so each
 * contributes only its installation.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.autocaseid;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AutoCaseIdViewModel.class
)
public final class AutoCaseIdViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
