/*
 * Dagger Factory type registered for the OTP-login view model, carrying scope and qualifier
 * metadata annotations that here name no scope or qualifier.
 */
package com.talrilor.kivihealth.ui.login.otplogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpLoginViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
