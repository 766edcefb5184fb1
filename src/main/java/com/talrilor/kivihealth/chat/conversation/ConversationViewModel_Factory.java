/*
 * Dagger factory for the conversation view model carrying Dagger's metadata annotations; its get
 * throws instead of returning an instance.
 */
package com.talrilor.kivihealth.chat.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
