/*
 * A Dagger Factory implementation carrying scope, qualifier and generation marker annotations. Its
 * get method is its only member.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatmentPlanViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
