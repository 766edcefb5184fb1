/*
 * Dagger Factory whose get returns the fully qualified class name of ProfileViewModel as a plain
 * String; its nested InstanceHolder class is empty.
 */
package com.talrilor.kivihealth.ui.editprofile.doctorprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileViewModel";
  }

  public static final class InstanceHolder {
  }
}
