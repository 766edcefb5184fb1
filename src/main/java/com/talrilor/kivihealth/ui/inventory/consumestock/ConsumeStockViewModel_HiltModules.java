/*
 * Pairs two empty Dagger modules with ConsumeStockViewModel: BindsModule goes into the view model
 * component and KeyModule into the singleton component. Neither module declares any binding here.
 */
package com.talrilor.kivihealth.ui.inventory.consumestock;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ConsumeStockViewModel.class
)
public final class ConsumeStockViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
