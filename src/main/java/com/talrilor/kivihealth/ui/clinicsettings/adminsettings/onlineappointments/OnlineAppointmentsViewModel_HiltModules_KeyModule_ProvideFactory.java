/*
 * Raw Dagger Factory whose get() returns the fully qualified class name of
 * OnlineAppointmentsViewModel as a String literal, the same object on every call; the nested
 * InstanceHolder declares no members.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnlineAppointmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments.OnlineAppointmentsViewModel";
  }

  public static final class InstanceHolder {
  }
}
