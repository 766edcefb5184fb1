/*
 * Empty Hilt entry point installed in FragmentComponent; Hilt_OtpFragment casts the fragment
 * component to this interface on first attach.
 */
package com.talrilor.kivihealth.ui.login.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpFragment_GeneratedInjector {
}
