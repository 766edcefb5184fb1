/*
 * Implements Dagger's Factory as a raw type, carrying empty scope and qualifier metadata
 * annotations, hence the suppressed unchecked and rawtypes warnings.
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
public final class SmsEmailViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
