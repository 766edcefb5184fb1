/*
 * Implements Dagger's Factory contract for EmailTemplateViewModel. Its single method, get(),
 * builds no instance, because throwing null raises a NullPointerException each time it is called.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate;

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
public final class EmailTemplateViewModel_Factory implements Factory<EmailTemplateViewModel> {
  @Override
  public final EmailTemplateViewModel get() {
    throw null;
  }
}
