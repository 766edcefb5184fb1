/*
 * Dagger Factory type for the validate-password view model, carrying Dagger's scope, qualifier and
 * generated metadata markers.
 */
package com.talrilor.kivihealth.ui.compose.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatePasswordViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
