/*
 * Factory whose get() returns the view model's fully qualified class name, the string key Hilt
 * uses to look up this view model.
 */
package com.talrilor.kivihealth.ui.addfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.addfile.AddFileViewModel";
  }

  public static final class InstanceHolder {
  }
}
