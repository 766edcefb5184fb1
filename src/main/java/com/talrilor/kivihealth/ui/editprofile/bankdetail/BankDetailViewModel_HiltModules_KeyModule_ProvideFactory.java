/*
 * Factory whose get returns, on every call, the fully qualified name of BankDetailViewModel as a
 * String; InstanceHolder is empty.
 */
package com.talrilor.kivihealth.ui.editprofile.bankdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BankDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.editprofile.bankdetail.BankDetailViewModel";
  }

  public static final class InstanceHolder {
  }
}
