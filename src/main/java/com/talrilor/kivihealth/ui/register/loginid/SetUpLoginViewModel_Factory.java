/*
 * Implements Dagger's Factory contract for SetUpLoginViewModel, the view model named by the string
 * key in the matching KeyModule factory.
 */
package com.talrilor.kivihealth.ui.register.loginid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUpLoginViewModel_Factory implements Factory<SetUpLoginViewModel> {
    @Override
    public SetUpLoginViewModel get() {
        throw null;
    }
}
