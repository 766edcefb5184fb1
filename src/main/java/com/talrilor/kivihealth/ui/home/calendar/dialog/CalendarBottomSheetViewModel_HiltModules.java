/*
 * Holds two nested Hilt modules for the calendar bottom sheet view model, a binds module and a key
 * module. Both are marked @InstallIn and declare no members.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class CalendarBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
