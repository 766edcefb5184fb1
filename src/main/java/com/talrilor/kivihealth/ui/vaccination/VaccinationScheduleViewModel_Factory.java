/*
 * Dagger Factory for the vaccination-schedule view model, carrying scope and qualifier metadata
 * annotations; get() is its only member and returns Object.
 */
package com.talrilor.kivihealth.ui.vaccination;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VaccinationScheduleViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
