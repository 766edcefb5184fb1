/*
 * Dagger factory class for the SMS template view model, marked as Dagger-generated and carrying
 * scope and qualifier metadata annotations with no values.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsTemplateViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
