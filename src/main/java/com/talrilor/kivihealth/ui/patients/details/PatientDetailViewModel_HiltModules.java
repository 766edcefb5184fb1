package com.talrilor.kivihealth.ui.patients.details;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the empty Hilt binding and key modules of PatientDetailViewModel.
 */
@OriginatingElement
public final class PatientDetailViewModel_HiltModules {

    @Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
