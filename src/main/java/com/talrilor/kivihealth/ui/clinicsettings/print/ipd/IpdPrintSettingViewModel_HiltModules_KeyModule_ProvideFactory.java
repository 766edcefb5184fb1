/*
 * Dagger Factory whose get returns the fully qualified class name of IpdPrintSettingViewModel as a
 * constant string, identical on every call; its nested InstanceHolder is empty.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.ipd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IpdPrintSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.print.ipd.IpdPrintSettingViewModel";
  }

  public static final class InstanceHolder {
  }
}
