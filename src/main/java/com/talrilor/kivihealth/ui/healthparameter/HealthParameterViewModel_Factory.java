/*
 * Dagger-marked Factory whose get method ends in throw null, which raises a NullPointerException,
 * so it never returns an object.
 */
package com.talrilor.kivihealth.ui.healthparameter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthParameterViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
