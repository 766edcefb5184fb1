/*
 * Dagger Factory type for the birthday patient view model, marked with Dagger's qualifier and
 * scope metadata annotations.
 */
package com.talrilor.kivihealth.ui.patients.birthday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BirthdayPatientViewModel_Factory implements Factory {
   @Override
   public final Object get() {
      throw null;
   }
}
