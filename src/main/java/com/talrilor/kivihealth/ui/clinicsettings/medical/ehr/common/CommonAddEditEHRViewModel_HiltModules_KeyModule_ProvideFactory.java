/*
 * Dagger factory whose get() returns the fully qualified class name of CommonAddEditEHRViewModel
 * as a string, the same constant on every call and with no dependencies.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAddEditEHRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.CommonAddEditEHRViewModel";
  }

  public static final class InstanceHolder {
  }
}
