package com.talrilor.kivihealth.ui.patients.details.progress_notes.add;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the empty Hilt binding and key modules of AddProgressNotesViewModel.
 */
@OriginatingElement
public final class AddProgressNotesViewModel_HiltModules {

    @Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
