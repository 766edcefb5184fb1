package com.talrilor.kivihealth.ui.editprofile.doctorprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ProfileViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    /**
     * Both modules are empty; they declare no bindings.
     */
    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
