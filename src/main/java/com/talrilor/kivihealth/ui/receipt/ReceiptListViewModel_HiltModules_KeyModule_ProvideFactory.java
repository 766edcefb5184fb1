/*
 * Supplies the fully qualified class name of ReceiptListViewModel as a string key through a Dagger
 * Factory.
 */
package com.talrilor.kivihealth.ui.receipt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiptListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // This is a hard-coded literal, so it does not follow a rename or move of the class.
    return "com.talrilor.kivihealth.ui.receipt.ReceiptListViewModel";
  }

  public static final class InstanceHolder {
  }
}
