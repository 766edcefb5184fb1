/*
 * Dagger Factory whose get() returns, on each call, the same constant String: the fully qualified
 * class name of EditMedicalProcedureViewModel. The nested InstanceHolder class declares no
 * members.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit;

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
public final class EditMedicalProcedureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit.EditMedicalProcedureViewModel";
  }

  public static final class InstanceHolder {
  }
}
