/*
 * Declares a Dagger Factory for the receipt list view model binding, carrying Dagger's scope and
 * qualifier metadata annotations.
 */
package com.talrilor.kivihealth.ui.receipt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiptListViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
