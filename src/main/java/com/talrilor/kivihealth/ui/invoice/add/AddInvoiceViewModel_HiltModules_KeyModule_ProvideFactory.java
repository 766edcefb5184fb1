/*
 * Dagger factory whose get returns the fully qualified name of AddInvoiceViewModel as a plain
 * string, the key KeyModule supplies; InstanceHolder is empty.
 */
package com.talrilor.kivihealth.ui.invoice.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddInvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.invoice.add.AddInvoiceViewModel";
  }

  public static final class InstanceHolder {
  }
}
