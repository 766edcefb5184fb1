/*
 * Dagger Factory type for the add progress notes view model, carrying Dagger's scope, qualifier
 * and DaggerGenerated metadata annotations.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddProgressNotesViewModel_Factory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
