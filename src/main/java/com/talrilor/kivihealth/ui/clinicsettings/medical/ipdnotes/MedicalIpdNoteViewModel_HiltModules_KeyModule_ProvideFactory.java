/*
 * Factory whose get returns MedicalIpdNoteViewModel's fully qualified class name as a plain
 * string, serving as that view model's key; InstanceHolder declares no members.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ipdnotes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicalIpdNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.medical.ipdnotes.MedicalIpdNoteViewModel";
  }

  public static final class InstanceHolder {
  }
}
