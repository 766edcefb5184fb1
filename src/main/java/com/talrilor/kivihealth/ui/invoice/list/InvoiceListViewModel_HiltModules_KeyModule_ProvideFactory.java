/*
 * Factory whose get() returns the fully qualified class name of the invoice list view model, the
 * same class named by the modules' origin annotation.
 */
package com.talrilor.kivihealth.ui.invoice.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvoiceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.invoice.list.InvoiceListViewModel";
  }

  /**
   * Empty nested class with no fields or methods.
   */
  public static final class InstanceHolder {
  }
}
