/*
 * Factory for the add-patient view model's key module. Each get returns that view model's fully
 * qualified class name, which Hilt uses as its key.
 */
package com.talrilor.kivihealth.ui.patients.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AddPatientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   @Override
   public final Object get() {
      return "com.talrilor.kivihealth.ui.patients.add.AddPatientViewModel";
   }

   public static final class InstanceHolder {
   }
}
