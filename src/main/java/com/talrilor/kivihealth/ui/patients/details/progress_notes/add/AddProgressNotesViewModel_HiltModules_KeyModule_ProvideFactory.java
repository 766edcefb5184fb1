/*
 * Dagger Factory whose get returns the fully qualified class name of AddProgressNotesViewModel as
 * a plain string, matching the KeyModule declared for that view model.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddProgressNotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return "com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesViewModel";
    }
}
