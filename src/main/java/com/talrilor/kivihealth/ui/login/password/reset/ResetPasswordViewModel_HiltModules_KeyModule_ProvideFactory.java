/*
 * Dagger Factory whose get returns, on every call, the fully qualified name of
 * ResetPasswordViewModel as a String; the nested InstanceHolder class declares no members.
 */
package com.talrilor.kivihealth.ui.login.password.reset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.login.password.reset.ResetPasswordViewModel";
  }

  public static final class InstanceHolder {
  }
}
