/*
 * Holds the two Dagger modules paired with VerificationViewModel. One is installed in the
 * ViewModel component and the other in the activity-retained component, and both declare nothing
 * here.
 */
package com.talrilor.kivihealth.ui.editprofile.verify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = VerificationViewModel.class)
public final class VerificationViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
