/*
 * Dagger Factory whose get builds a new MedicalTemplateViewModel on every call, passing no
 * dependencies, since the constructor takes none; the empty InstanceHolder holds no state.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical;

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
public final class MedicalTemplateViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new MedicalTemplateViewModel();
  }

  public static final class InstanceHolder {
  }
}
