/*
 * Groups two empty Dagger modules tied to the view model: BindsModule is installed in the view
 * model component and KeyModule in the singleton component, and neither declares a binding here.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.inventory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = InventoryViewModel.class
)
public final class InventoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
