/*
 * Dagger Factory whose get builds a new MedicalIpdNoteViewModel with the no-argument constructor
 * on every call, so no instance is shared between requests; InstanceHolder declares no members.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ipdnotes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicalIpdNoteViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new MedicalIpdNoteViewModel();
  }

  public static final class InstanceHolder {
  }
}
