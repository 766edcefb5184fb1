/*
 * Holds two empty Dagger modules for PrintSettingsTabViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in SingletonComponent. Neither declares any methods here.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PrintSettingsTabViewModel.class
)
public final class PrintSettingsTabViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
