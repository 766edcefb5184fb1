/*
 * Holds two empty Dagger modules, both tied to AddPaymentViewModel and installed in Hilt's
 * ViewModelComponent, and neither one declares any binding or provider method.
 */
package com.talrilor.kivihealth.ui.payment.add;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddPaymentViewModel.class
)
public final class AddPaymentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
