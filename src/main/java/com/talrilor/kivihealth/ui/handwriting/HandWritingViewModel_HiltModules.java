/*
 * Holds two empty Dagger modules linked to HandWritingViewModel. BindsModule is installed in the
 * ViewModelComponent and KeyModule in the ActivityRetainedComponent. Neither declares a binding,
 * so each one adds only its installation.
 */
package com.talrilor.kivihealth.ui.handwriting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass=HandWritingViewModel.class)
public final class HandWritingViewModel_HiltModules {

    @InstallIn(value={ViewModelComponent.class})
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn(value={ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
    }
}
