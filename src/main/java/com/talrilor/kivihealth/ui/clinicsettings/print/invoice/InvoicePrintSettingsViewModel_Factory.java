/*
 * Dagger Factory class for the invoice print settings view model, annotated with empty scope and
 * qualifier metadata.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.invoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvoicePrintSettingsViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
