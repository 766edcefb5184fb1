/*
 * Groups two empty Dagger modules for DashBoardViewModel: BindsModule is installed in the
 * ViewModel component and KeyModule in the activity-retained component, so neither adds bindings
 * on its own.
 */
package com.talrilor.kivihealth.ui.statistics;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DashBoardViewModel.class
)
public final class DashBoardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
