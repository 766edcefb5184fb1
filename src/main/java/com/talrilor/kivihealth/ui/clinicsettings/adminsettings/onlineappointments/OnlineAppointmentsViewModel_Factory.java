/*
 * Implements the raw Dagger Factory type under empty scope and qualifier metadata annotations;
 * unchecked and rawtypes warnings are suppressed because Factory carries no type argument.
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
public final class OnlineAppointmentsViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
