/*
 * Final Dagger Factory marked with scope and qualifier metadata. Its only member is get, which
 * returns Object because it implements the raw Factory interface.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EHRMedicineTemplateViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
