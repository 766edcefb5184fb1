/*
 * Dagger factory whose get returns the fully qualified name of PaymentDetailsViewModel as a plain
 * string on every call, with no instance created; the nested InstanceHolder declares no members.
 */
package com.talrilor.kivihealth.ui.editprofile.paymentdetails;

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
public final class PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.editprofile.paymentdetails.PaymentDetailsViewModel";
  }

  public static final class InstanceHolder {
  }
}
