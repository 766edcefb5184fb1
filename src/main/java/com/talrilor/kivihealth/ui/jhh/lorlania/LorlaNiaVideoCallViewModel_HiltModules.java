/*
 * Holds two empty Dagger modules that @OriginatingElement ties to LorlaNiaVideoCallViewModel.
 */
package com.talrilor.kivihealth.ui.jhh.lorlania;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LorlaNiaVideoCallViewModel.class
)
public final class LorlaNiaVideoCallViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent and declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent and declares no provider methods.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
