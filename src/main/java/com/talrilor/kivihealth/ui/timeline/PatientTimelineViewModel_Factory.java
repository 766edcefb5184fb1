/*
 * Declares the Dagger Factory type for PatientTimelineViewModel; its single get method takes no
 * arguments, and the class holds no injected dependencies.
 */
package com.talrilor.kivihealth.ui.timeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PatientTimelineViewModel_Factory implements Factory<PatientTimelineViewModel> {
  @Override
  public final PatientTimelineViewModel get() {
    throw null;
  }
}
