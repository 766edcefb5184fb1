/*
 * Factory whose get returns the fully qualified name of HealthParameterViewModel as a String key.
 * The nested InstanceHolder declares no members.
 */
package com.talrilor.kivihealth.ui.healthparameter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class HealthParameterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        // This is a plain literal, so it does not follow a rename of the class or its package.
        return "com.talrilor.kivihealth.ui.healthparameter.HealthParameterViewModel";
    }

    public static final class InstanceHolder {
    }
}
