/*
 * Dagger factory type for the contact us view model, carrying empty scope and qualifier metadata
 * and suppressing unchecked and raw type warnings.
 */
package com.talrilor.kivihealth.ui.compose.contact_us;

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
public final class ContactUsViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
