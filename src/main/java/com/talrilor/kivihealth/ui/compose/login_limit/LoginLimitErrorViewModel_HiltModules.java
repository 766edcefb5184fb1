/*
 * Groups two empty Dagger modules for the login-limit view model, both installed in
 * ActivityRetainedComponent, which outlives single activity instances across configuration
 * changes.
 */
package com.talrilor.kivihealth.ui.compose.login_limit;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LoginLimitErrorViewModel.class
)
public final class LoginLimitErrorViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
