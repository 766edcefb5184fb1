/*
 * Factory for KeyModule whose get returns the view model's fully qualified class name as a plain
 * string, the same value on every call.
 */
package com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetmedsConsultationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation.NetmedsConsultationViewModel";
  }

  public static final class InstanceHolder {
  }
}
