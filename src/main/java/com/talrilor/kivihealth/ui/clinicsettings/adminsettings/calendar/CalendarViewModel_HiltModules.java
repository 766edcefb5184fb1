/*
 * Declares two Hilt modules for CalendarViewModel: BindsModule in the ViewModelComponent and
 * KeyModule in the ActivityRetainedComponent. Neither holds any bindings, so they add only their
 * installation.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CalendarViewModel.class
)
public final class CalendarViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
