/*
 * Dagger Factory for the treatment-plan view model, annotated with empty scope and qualifier
 * metadata; get() consists of throw null, so each call ends in a NullPointerException rather than
 * a value.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan;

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
public final class MedicalTreatmentPlanViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
