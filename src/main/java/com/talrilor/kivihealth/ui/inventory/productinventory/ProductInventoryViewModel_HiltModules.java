/*
 * Holds the two Hilt modules for the product inventory view model, BindsModule in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent; both are empty, so neither
 * declares a binding.
 */
package com.talrilor.kivihealth.ui.inventory.productinventory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProductInventoryViewModel.class
)
public final class ProductInventoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
