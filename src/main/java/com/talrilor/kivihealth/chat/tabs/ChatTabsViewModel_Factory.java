/*
 * Dagger Factory for ChatTabsViewModel with no dependencies, where each get call returns a new
 * instance and the binding carries no scope or qualifier.
 */
package com.talrilor.kivihealth.chat.tabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatTabsViewModel_Factory implements Factory<ChatTabsViewModel> {
  @Override
  public ChatTabsViewModel get() {
    return new ChatTabsViewModel();
  }

  public static final class InstanceHolder {
  }
}
