/*
 * Dagger factory that supplies VerificationViewModel's fully qualified class name as a string.
 * Hilt uses this string as the key for finding the view model.
 */
package com.talrilor.kivihealth.ui.editprofile.verify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return "com.talrilor.kivihealth.ui.editprofile.verify.VerificationViewModel";
    }

    public static final class InstanceHolder {
    }
}
