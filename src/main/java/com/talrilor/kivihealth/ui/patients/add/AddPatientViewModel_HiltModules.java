/*
 * Groups the two empty Dagger modules for the add-patient view model. The binds module is
 * installed in ViewModelComponent and the key module in ActivityRetainedComponent, so the two live
 * in different Hilt components.
 */
package com.talrilor.kivihealth.ui.patients.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AddPatientViewModel.class)
public final class AddPatientViewModel_HiltModules {
   @dagger.Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
   }
}
