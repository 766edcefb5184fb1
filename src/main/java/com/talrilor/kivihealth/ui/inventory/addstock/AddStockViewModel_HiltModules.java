/*
 * Ties two empty Dagger modules to AddStockViewModel: BindsModule is installed in the view model
 * component and KeyModule in the singleton component. Neither declares a binding here.
 */
package com.talrilor.kivihealth.ui.inventory.addstock;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AddStockViewModel.class
)
public final class AddStockViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
