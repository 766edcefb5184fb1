/*
 * Factory whose get returns the contact us view model's fully qualified class name as a string,
 * which acts as that view model's key. It has an empty nested instance holder class.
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
public final class ContactUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.compose.contact_us.ContactUsViewModel";
  }

  public static final class InstanceHolder {
  }
}
