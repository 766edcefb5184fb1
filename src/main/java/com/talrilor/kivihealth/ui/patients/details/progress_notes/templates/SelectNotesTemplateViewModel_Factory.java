/*
 * Implements Dagger's Factory interface with empty scope and qualifier metadata; its get method
 * yields no object, since it throws on every call.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.templates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectNotesTemplateViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
