/*
 * Supplies PatientTimelineViewModel's fully qualified class name as a String through get; the
 * literal must match the class's real package and name, so moving or renaming it leaves a stale
 * key.
 */
package com.talrilor.kivihealth.ui.timeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PatientTimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.talrilor.kivihealth.ui.timeline.PatientTimelineViewModel";
  }

  public static final class InstanceHolder {
  }
}
