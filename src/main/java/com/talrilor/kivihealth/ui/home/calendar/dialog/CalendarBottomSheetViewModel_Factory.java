/*
 * Dagger factory for the calendar bottom sheet view model. It carries generated scope and
 * qualifier metadata markers and implements only get().
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarBottomSheetViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
