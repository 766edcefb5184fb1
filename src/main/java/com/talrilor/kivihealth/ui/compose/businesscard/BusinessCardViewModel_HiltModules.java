/*
 * Groups two empty Dagger modules for the business card view model: a key module in the singleton
 * component and a binds module in the view model component.
 */
package com.talrilor.kivihealth.ui.compose.businesscard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BusinessCardViewModel.class
)
public final class BusinessCardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
