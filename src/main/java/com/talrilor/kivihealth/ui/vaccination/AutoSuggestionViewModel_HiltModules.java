/*
 * Groups two empty Dagger modules for the auto-suggestion view model: an abstract BindsModule and
 * a final KeyModule, each marked for installation.
 */
package com.talrilor.kivihealth.ui.vaccination;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class AutoSuggestionViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
