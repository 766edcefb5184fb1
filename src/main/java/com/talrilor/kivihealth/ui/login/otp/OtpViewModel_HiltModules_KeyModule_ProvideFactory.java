/*
 * Dagger factory returning the OTP view model's fully qualified class name as a string, usable by
 * Hilt as that view model's key; InstanceHolder is an empty nested class.
 */
package com.talrilor.kivihealth.ui.login.otp;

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
    "KotlinInternalInJava",
    "cast"
})
public final class OtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.login.otp.OtpViewModel";
  }

  public static final class InstanceHolder {
  }
}
