/*
 * Dagger factory whose get returns the chats view model's fully qualified class name as a string;
 * its InstanceHolder is empty.
 */
package com.talrilor.kivihealth.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.chat.ChatsViewModel";
  }

  public static final class InstanceHolder {
  }
}
