/*
 * Implements Dagger's Factory so that get returns the fully qualified class name of
 * SelectNotesTemplateViewModel as a constant string, the same interned object on every call.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.templates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectNotesTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.patients.details.progress_notes.templates.SelectNotesTemplateViewModel";
  }

  public static final class InstanceHolder {
  }
}
