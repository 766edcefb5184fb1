/*
 * Factory whose get() returns the fully qualified name of AutoCaseIdViewModel as a constant
 * string, so moving or renaming that class means this string must change with it.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.autocaseid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoCaseIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.adminsettings.autocaseid.AutoCaseIdViewModel";
  }

  public static final class InstanceHolder {
  }
}
