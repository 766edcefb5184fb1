/*
 * Groups two Dagger modules tied to SetUpConsultantFeeViewModel, one installed in
 * ViewModelComponent and one in ActivityRetainedComponent. Neither module declares any binding.
 */
package com.talrilor.kivihealth.ui.register.charges;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SetUpConsultantFeeViewModel.class
)
public final class SetUpConsultantFeeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * This module is installed at activity-retained scope, unlike BindsModule above, which belongs
   * to the per-ViewModel component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
