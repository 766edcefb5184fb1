/*
 * Holder for two Dagger modules tied to AfterLoginViewModel, both installed in
 * ActivityRetainedComponent; neither declares any method, so as shown they add no bindings.
 */
package com.talrilor.kivihealth.ui.login.afterlogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AfterLoginViewModel.class
)
public final class AfterLoginViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
