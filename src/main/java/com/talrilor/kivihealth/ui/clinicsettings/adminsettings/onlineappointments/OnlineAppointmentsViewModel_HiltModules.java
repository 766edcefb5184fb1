/*
 * Groups two Dagger modules installed in ViewModelComponent, neither declaring any binding:
 * KeyModule is final and BindsModule is abstract. @OriginatingElement ties them to
 * OnlineAppointmentsViewModel.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OnlineAppointmentsViewModel.class
)
public final class OnlineAppointmentsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
