/*
 * Groups two empty Dagger modules tied to SetClinicTimeViewModel: BindsModule is installed in
 * ActivityRetainedComponent and KeyModule in SingletonComponent, and neither body declares a
 * binding.
 */
package com.talrilor.kivihealth.ui.register.clinictiming;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SetClinicTimeViewModel.class
)
public final class SetClinicTimeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
