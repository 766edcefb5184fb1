/*
 * Holds the chats view model's two Hilt modules, one installed in the view model component and one
 * in the singleton component.
 */
package com.talrilor.kivihealth.chat;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChatsViewModel.class
)
public final class ChatsViewModel_HiltModules {
  /**
   * Both modules are empty, so they bind and provide nothing here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule  {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule  {
  }
}
