/*
 * Holds two empty Dagger modules, both tied to OnlinePaymentViewModel and installed in Hilt's
 * ViewModelComponent, and neither one declares any binding or provider method.
 */
package com.talrilor.kivihealth.ui.payment.online;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OnlinePaymentViewModel.class
)
public final class OnlinePaymentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
