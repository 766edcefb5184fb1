/*
 * Supplies UpdateParameterViewModel's fully qualified class name through Dagger's Factory
 * interface; every get call returns the same constant string, which spells out that class's
 * package and name.
 */
package com.talrilor.kivihealth.ui.healthparameter.updateparameter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateParameterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.healthparameter.updateparameter.UpdateParameterViewModel";
  }

  public static final class InstanceHolder {
  }
}
