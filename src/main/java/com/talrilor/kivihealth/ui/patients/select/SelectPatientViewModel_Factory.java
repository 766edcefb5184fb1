/*
 * Dagger Factory for SelectPatientViewModel with no fields and no constructor arguments, so its
 * get method has nothing to build a SelectPatientViewModel from.
 */
package com.talrilor.kivihealth.ui.patients.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectPatientViewModel_Factory implements Factory<SelectPatientViewModel> {
  @Override
  public SelectPatientViewModel get() {
    // Always fails with a NullPointerException; no instance is provided here.
    throw null;
  }
}
