/*
 * Groups two Dagger modules linked to ReceiptPrintSettingsViewModel: KeyModule installed in
 * ActivityRetainedComponent and abstract BindsModule installed in ViewModelComponent; neither
 * declares a binding in its body.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.receipt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReceiptPrintSettingsViewModel.class
)
public final class ReceiptPrintSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
