/*
 * Dagger factory whose get returns RegisterVerificationViewModel's fully qualified name as a
 * String key for that view model.
 */
package com.talrilor.kivihealth.ui.register.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        // Must match the view model's package and class name exactly, or the key no longer
        // matches.
        return "com.talrilor.kivihealth.ui.register.otp.RegisterVerificationViewModel";
    }

    public static final class InstanceHolder {
    }
}
