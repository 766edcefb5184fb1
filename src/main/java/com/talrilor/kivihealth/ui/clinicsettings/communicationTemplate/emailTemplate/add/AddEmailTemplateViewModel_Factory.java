/*
 * Implements Dagger's Factory contract for AddEmailTemplateViewModel. Its only method, get(),
 * produces no instance, because throwing null raises a NullPointerException every time it is
 * invoked.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AddEmailTemplateViewModel_Factory implements Factory<AddEmailTemplateViewModel> {
  @Override
  public final AddEmailTemplateViewModel get() {
    throw null;
  }
}
