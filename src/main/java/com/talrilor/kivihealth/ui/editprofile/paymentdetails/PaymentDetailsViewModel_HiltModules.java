/*
 * Groups two Dagger modules tied to PaymentDetailsViewModel through @OriginatingElement:
 * BindsModule is installed in ActivityRetainedComponent and KeyModule in SingletonComponent, and
 * neither declares any binding.
 */
package com.talrilor.kivihealth.ui.editprofile.paymentdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PaymentDetailsViewModel.class
)
public final class PaymentDetailsViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
