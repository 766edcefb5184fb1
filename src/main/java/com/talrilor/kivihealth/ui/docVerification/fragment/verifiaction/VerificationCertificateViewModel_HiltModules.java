/*
 * Groups two empty Dagger modules for VerificationCertificateViewModel: BindsModule is installed
 * in ViewModelComponent and KeyModule in ActivityRetainedComponent, and neither declares any
 * binding here.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = VerificationCertificateViewModel.class)
public final class VerificationCertificateViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
    }
}
