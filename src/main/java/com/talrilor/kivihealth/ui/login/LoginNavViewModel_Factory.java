/*
 * Dagger factory whose get builds a new LoginNavViewModel with its no-argument constructor on
 * every call, holding no dependency providers.
 */
package com.talrilor.kivihealth.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginNavViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new LoginNavViewModel();
  }

  public static final class InstanceHolder {
  }
}
