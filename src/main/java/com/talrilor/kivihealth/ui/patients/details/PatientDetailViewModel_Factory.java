/*
 * Dagger Factory type for the patient detail view model, carrying Dagger's scope, qualifier and
 * DaggerGenerated metadata annotations.
 */
package com.talrilor.kivihealth.ui.patients.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PatientDetailViewModel_Factory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
