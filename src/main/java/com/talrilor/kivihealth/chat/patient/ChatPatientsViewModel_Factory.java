/*
 * Dagger Factory type for ChatPatientsViewModel, whose scope and qualifier metadata annotations
 * are left empty, so the binding is neither scoped nor qualified.
 */
package com.talrilor.kivihealth.chat.patient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatPatientsViewModel_Factory implements Factory<ChatPatientsViewModel> {
  @Override
  public ChatPatientsViewModel get() {
    throw null;
  }
}
