/*
 * Dagger Factory that supplies the key string for the vaccination-schedule view model; the nested
 * InstanceHolder is empty and holds no state.
 */
package com.talrilor.kivihealth.ui.vaccination;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VaccinationScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        // The key is the view model's package-qualified class name, returned as the same constant
        // string on every call.
        return "com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleViewModel";
    }

    public static final class InstanceHolder {
    }
}
