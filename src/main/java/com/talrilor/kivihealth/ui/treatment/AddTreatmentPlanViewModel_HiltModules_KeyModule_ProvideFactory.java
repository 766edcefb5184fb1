/*
 * Dagger Factory that supplies the key string for the add-treatment-plan view model; the nested
 * InstanceHolder is empty and holds no state.
 */
package com.talrilor.kivihealth.ui.treatment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddTreatmentPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        // The key is the view model's package-qualified class name, the same constant string on
        // every call.
        return "com.talrilor.kivihealth.ui.treatment.AddTreatmentPlanViewModel";
    }

    public static final class InstanceHolder {
    }
}
