/*
 * Raw Dagger Factory whose get() yields SmsEmailViewModel's fully qualified class name as a
 * constant String, identical on every call; InstanceHolder is an empty nested class.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailViewModel";
  }

  public static final class InstanceHolder {
  }
}
