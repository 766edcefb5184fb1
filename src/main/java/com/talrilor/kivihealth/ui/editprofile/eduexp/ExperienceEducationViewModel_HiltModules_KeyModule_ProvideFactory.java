/*
 * Dagger Factory whose get returns the fully qualified class name of ExperienceEducationViewModel
 * as a plain String; the nested InstanceHolder is empty.
 */
package com.talrilor.kivihealth.ui.editprofile.eduexp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExperienceEducationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationViewModel";
  }

  public static final class InstanceHolder {
  }
}
