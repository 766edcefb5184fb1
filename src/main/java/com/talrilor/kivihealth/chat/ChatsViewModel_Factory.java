/*
 * Dagger factory for the chats view model carrying Dagger's metadata annotations; its get throws
 * instead of returning an instance.
 */
package com.talrilor.kivihealth.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
