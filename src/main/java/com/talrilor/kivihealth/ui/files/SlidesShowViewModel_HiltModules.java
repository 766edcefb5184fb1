/*
 * Groups the two empty Hilt modules tied to SlidesShowViewModel: BindsModule goes into the
 * view-model component and KeyModule into the singleton component.
 */
package com.talrilor.kivihealth.ui.files;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SlidesShowViewModel.class
)
public final class SlidesShowViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Matches the KeyModule provide factory in this package, whose get returns SlidesShowViewModel's
   * class name as a string.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
