/*
 * Factory whose get returns the view model's fully qualified class name as a String, identical on
 * every call; InstanceHolder is an empty nested class.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IPDViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd.IPDViewModel";
  }

  public static final class InstanceHolder {
  }
}
