/*
 * Declares a Dagger Factory for the register view model binding, carrying Dagger's scope and
 * qualifier metadata annotations.
 */
package com.talrilor.kivihealth.ui.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
