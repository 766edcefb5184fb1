/*
 * Dagger factory type for the invoice list view model. It carries only empty scope and qualifier
 * metadata and a single get() method.
 */
package com.talrilor.kivihealth.ui.invoice.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvoiceListViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
