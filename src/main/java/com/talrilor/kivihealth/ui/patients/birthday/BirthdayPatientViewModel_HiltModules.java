/*
 * Holds the two empty Dagger modules, binds and key, for the birthday patient view model.
 */
package com.talrilor.kivihealth.ui.patients.birthday;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class BirthdayPatientViewModel_HiltModules {
   @dagger.Module
   @InstallIn
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn
   public static final class KeyModule {
   }
}
