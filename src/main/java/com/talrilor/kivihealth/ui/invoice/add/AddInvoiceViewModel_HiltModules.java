/*
 * Groups two empty Hilt modules for the add-invoice view model, an abstract BindsModule and a
 * final KeyModule.
 */
package com.talrilor.kivihealth.ui.invoice.add;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class AddInvoiceViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
