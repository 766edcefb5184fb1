/*
 * Dagger Factory with empty scope and qualifier metadata; it returns nothing, because every call
 * to get throws a NullPointerException.
 */
package com.talrilor.kivihealth.ui.payment.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPaymentViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
