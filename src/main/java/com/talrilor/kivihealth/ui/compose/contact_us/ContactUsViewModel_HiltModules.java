/*
 * Groups two empty Dagger modules for the contact us view model: a key module in the singleton
 * component and a binds module in the view model component.
 */
package com.talrilor.kivihealth.ui.compose.contact_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ContactUsViewModel.class
)
public final class ContactUsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
