/*
 * Final class implementing Dagger's raw Factory interface, tagged with ScopeMetadata,
 * QualifierMetadata and DaggerGenerated; get overrides the Provider accessor.
 */
package com.talrilor.kivihealth.ui.login.password.forgot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
