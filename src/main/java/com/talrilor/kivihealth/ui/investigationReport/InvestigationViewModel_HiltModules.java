/*
 * Holds the investigation view model's two Hilt modules, BindsModule in ViewModelComponent and
 * KeyModule in ActivityRetainedComponent; both are empty and declare no bindings.
 */
package com.talrilor.kivihealth.ui.investigationReport;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = InvestigationViewModel.class
)
public final class InvestigationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
