/*
 * Dagger factory class for the done-treatment view model, carrying Dagger's metadata annotations
 * and implementing the raw Factory interface.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DoneClinicTreatmentViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
