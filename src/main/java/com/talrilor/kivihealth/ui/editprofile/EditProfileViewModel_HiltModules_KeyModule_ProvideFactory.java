/*
 * Factory whose get returns, on every call, the fully qualified class name of EditProfileViewModel
 * as a String; InstanceHolder declares nothing.
 */
package com.talrilor.kivihealth.ui.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.editprofile.EditProfileViewModel";
  }

  public static final class InstanceHolder {
  }
}
