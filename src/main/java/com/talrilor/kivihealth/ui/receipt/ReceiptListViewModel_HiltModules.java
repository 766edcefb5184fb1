/*
 * Groups two Dagger modules tied to ReceiptListViewModel, one installed in ViewModelComponent and
 * one in ActivityRetainedComponent. Neither module declares any binding.
 */
package com.talrilor.kivihealth.ui.receipt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReceiptListViewModel.class
)
public final class ReceiptListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * This module is installed at activity-retained scope, unlike BindsModule above, which lives in
   * the per-ViewModel component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
