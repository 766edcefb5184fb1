/*
 * Dagger factory whose get returns the login-limit view model's fully qualified class name as a
 * string key.
 */
package com.talrilor.kivihealth.ui.compose.login_limit;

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
public final class LoginLimitErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The key must match the class's real name, so it has to change if the view model is renamed
    // or moved.
    return "com.talrilor.kivihealth.ui.compose.login_limit.LoginLimitErrorViewModel";
  }

  public static final class InstanceHolder {
  }
}
