/*
 * Dagger factory for MedicalEHRViewModel: each get() call builds a new instance through the
 * no-argument constructor, so calls share nothing and need no dependencies.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr;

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
public final class MedicalEHRViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new MedicalEHRViewModel();
  }

  public static final class InstanceHolder {
  }
}
