/*
 * Dagger Factory type for the login-limit view model, carrying Dagger's scope, qualifier and
 * generated metadata markers.
 */
package com.talrilor.kivihealth.ui.compose.login_limit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginLimitErrorViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
