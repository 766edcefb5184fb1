/*
 * Dagger Factory whose get returns the fully qualified name of AddPaymentViewModel as a String,
 * the same value on every call, with no state read.
 */
package com.talrilor.kivihealth.ui.payment.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.payment.add.AddPaymentViewModel";
  }

  public static final class InstanceHolder {
  }
}
