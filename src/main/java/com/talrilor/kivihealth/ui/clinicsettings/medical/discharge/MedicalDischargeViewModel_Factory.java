/*
 * Dagger Factory whose get constructs a new MedicalDischargeViewModel each time it is called,
 * passing no dependencies because the constructor takes none; the empty InstanceHolder keeps no
 * state.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.discharge;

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
public final class MedicalDischargeViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new MedicalDischargeViewModel();
  }

  public static final class InstanceHolder {
  }
}
