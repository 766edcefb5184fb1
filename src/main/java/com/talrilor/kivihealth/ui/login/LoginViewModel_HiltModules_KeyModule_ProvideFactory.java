/*
 * Dagger factory whose get returns LoginViewModel's fully qualified class name as a constant
 * string key.
 */
package com.talrilor.kivihealth.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.login.LoginViewModel";
  }

  /**
   * Empty nested holder class that declares no members.
   */
  public static final class InstanceHolder {
  }
}
