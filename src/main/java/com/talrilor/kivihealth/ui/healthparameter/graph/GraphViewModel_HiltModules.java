/*
 * Holds two empty Dagger modules linked to GraphViewModel. BindsModule is installed in the
 * ViewModelComponent and KeyModule in the ActivityRetainedComponent. Neither declares a binding,
 * so each one adds only its installation.
 */
package com.talrilor.kivihealth.ui.healthparameter.graph;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass=GraphViewModel.class)
public final class GraphViewModel_HiltModules {

    @InstallIn(value={ViewModelComponent.class})
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn(value={ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
    }
}
