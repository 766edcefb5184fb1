/*
 * Dagger factory whose get returns the fully qualified class name of WebViewModel as a fixed
 * string. The nested InstanceHolder class is empty.
 */
package com.talrilor.kivihealth.ui.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class WebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final String get() {
        return "com.talrilor.kivihealth.ui.web.WebViewModel";
    }
}
