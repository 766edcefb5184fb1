/*
 * Groups two Dagger modules for OtpViewModel installed in ActivityRetainedComponent; neither
 * declares any method, so as shown they contribute no bindings.
 */
package com.talrilor.kivihealth.ui.login.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OtpViewModel.class
)
public final class OtpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
