/*
 * Holds two empty Dagger modules for the view model: BindsModule is installed in the view model
 * component, KeyModule in the singleton component, and neither declares any binding here.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = IPDViewModel.class
)
public final class IPDViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
