/*
 * Supplies the fully qualified class name of SetUpConsultantFeeViewModel, including its charges
 * subpackage, as a string key through a Dagger Factory.
 */
package com.talrilor.kivihealth.ui.register.charges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUpConsultantFeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // This is a fixed literal, so moving or renaming the view model class does not update it.
    return "com.talrilor.kivihealth.ui.register.charges.SetUpConsultantFeeViewModel";
  }

  public static final class InstanceHolder {
  }
}
