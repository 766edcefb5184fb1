/*
 * Factory whose get() returns EhrPrintSettingsViewModel's fully qualified class name as a constant
 * String, the same on every call. InstanceHolder is empty.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.ehr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EhrPrintSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.print.ehr.EhrPrintSettingsViewModel";
  }

  public static final class InstanceHolder {
  }
}
