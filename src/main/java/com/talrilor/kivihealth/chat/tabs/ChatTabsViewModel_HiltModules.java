/*
 * Holds the two Hilt modules for ChatTabsViewModel, a binds module in the ViewModel component and
 * a key module in the activity-retained component, neither declaring any binding here.
 */
package com.talrilor.kivihealth.chat.tabs;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChatTabsViewModel.class
)
public final class ChatTabsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
