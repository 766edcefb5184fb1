/*
 * Factory whose get returns the view model's fully qualified class name as a String, the same
 * value on each call; the nested InstanceHolder holds nothing.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.kividocapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KiviDocAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.adminsettings.kividocapp.KiviDocAppViewModel";
  }

  public static final class InstanceHolder {
  }
}
