/*
 * Dagger Factory for the add-treatment-plan view model, carrying scope and qualifier metadata
 * annotations; get() is its only member and returns Object.
 */
package com.talrilor.kivihealth.ui.treatment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddTreatmentPlanViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
