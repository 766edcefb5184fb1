/*
 * Dagger-generated factory linked to LoginViewModel and marked with scope and qualifier metadata
 * annotations; it declares no fields or providers.
 */
package com.talrilor.kivihealth.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
