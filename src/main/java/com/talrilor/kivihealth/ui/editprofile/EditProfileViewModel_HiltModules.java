/*
 * Groups two empty Dagger modules for EditProfileViewModel: here BindsModule is installed in
 * ActivityRetainedComponent and KeyModule in ViewModelComponent, with no bindings in either.
 */
package com.talrilor.kivihealth.ui.editprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = EditProfileViewModel.class)
public final class EditProfileViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static final class KeyModule {
    }
}
