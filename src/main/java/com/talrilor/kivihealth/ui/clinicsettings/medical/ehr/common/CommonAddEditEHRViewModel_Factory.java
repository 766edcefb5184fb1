/*
 * Dagger Factory type registered for CommonAddEditEHRViewModel and marked with Dagger's scope and
 * qualifier metadata; it holds no fields and takes no constructor dependencies.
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
public final class CommonAddEditEHRViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
