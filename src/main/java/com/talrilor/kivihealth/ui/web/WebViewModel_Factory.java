/*
 * Dagger Factory type for WebViewModel. It carries Dagger's scope and qualifier metadata
 * annotations and implements Provider's get method.
 */
package com.talrilor.kivihealth.ui.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class WebViewModel_Factory implements Factory<WebViewModel> {
    @Override // javax.inject.Provider
    public final WebViewModel get() {
        throw null;
    }
}
