/*
 * Dagger Factory whose get always returns the fully qualified class name of ConsentFormViewModel
 * as a String. That string is the key value this key module supplies.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormViewModel";
  }

  /**
   * Empty holder with no fields or methods.
   */
  public static final class InstanceHolder {
  }
}
