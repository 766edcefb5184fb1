/*
 * Holds two empty Dagger modules, an abstract BindsModule and a final KeyModule, each marked for
 * Hilt installation.
 */
package com.talrilor.kivihealth.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class WebViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
