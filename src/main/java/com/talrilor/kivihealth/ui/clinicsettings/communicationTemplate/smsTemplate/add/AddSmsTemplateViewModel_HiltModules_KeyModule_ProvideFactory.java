/*
 * Dagger factory whose get returns the fully qualified class name of the add-SMS-template view
 * model as a string, the same value on every call; its nested holder class is empty.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddSmsTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.add.AddSmsTemplateViewModel";
  }

  public static final class InstanceHolder {}
}
