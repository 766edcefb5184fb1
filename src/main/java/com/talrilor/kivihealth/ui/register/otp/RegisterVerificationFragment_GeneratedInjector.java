/*
 * Hilt entry point with no methods, installed in FragmentComponent for
 * RegisterVerificationFragment. Hilt_RegisterVerificationFragment casts its component to this type
 * when attaching.
 */
package com.talrilor.kivihealth.ui.register.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RegisterVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RegisterVerificationFragment_GeneratedInjector {
}
