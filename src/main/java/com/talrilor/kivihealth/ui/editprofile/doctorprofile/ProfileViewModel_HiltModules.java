/*
 * Groups two empty Dagger modules tied to ProfileViewModel. BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent; neither declares any bindings of
 * its own.
 */
package com.talrilor.kivihealth.ui.editprofile.doctorprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
