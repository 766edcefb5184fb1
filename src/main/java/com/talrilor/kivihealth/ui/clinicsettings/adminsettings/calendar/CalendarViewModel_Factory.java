/*
 * Dagger Factory named for the CalendarViewModel binding; its get() never returns an instance, so
 * the view model cannot come from this factory.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // Always fails with a NullPointerException
    throw null;
  }
}
