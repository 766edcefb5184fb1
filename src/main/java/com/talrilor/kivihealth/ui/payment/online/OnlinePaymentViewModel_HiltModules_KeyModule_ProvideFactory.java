/*
 * Dagger Factory whose get returns the fully qualified name of OnlinePaymentViewModel as a String,
 * the same value on every call, with no state read.
 */
package com.talrilor.kivihealth.ui.payment.online;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlinePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.payment.online.OnlinePaymentViewModel";
  }

  public static final class InstanceHolder {
  }
}
