/*
 * Dagger Factory for a String key tied to ChatTabsViewModel, where get returns that view model's
 * fully qualified class name on every call.
 */
package com.talrilor.kivihealth.chat.tabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.talrilor.kivihealth.chat.tabs.ChatTabsViewModel";
  }

  public static final class InstanceHolder {
  }
}
