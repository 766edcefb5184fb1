/*
 * Dagger factory for RegisterVerificationViewModel. get calls the no-argument constructor on every
 * call, so each request yields a new, unscoped instance with no dependencies.
 */
package com.talrilor.kivihealth.ui.register.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterVerificationViewModel_Factory implements Factory<RegisterVerificationViewModel> {
    @Override
    public RegisterVerificationViewModel get() {
        return new RegisterVerificationViewModel();
    }

    public static final class InstanceHolder {
    }
}
