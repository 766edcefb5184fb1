/*
 * Implements Dagger's Factory contract for SplashViewModel, the view model whose name the matching
 * KeyModule factory returns.
 */
package com.talrilor.kivihealth.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    @Override
    public SplashViewModel get() {
        throw null;
    }
}
