/*
 * Raw-typed implementation of Dagger's Factory interface, carrying Dagger's scope and qualifier
 * metadata annotations with no scope or qualifier given, and suppressing unchecked and raw-type
 * warnings.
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
public final class PaymentDetailsViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
