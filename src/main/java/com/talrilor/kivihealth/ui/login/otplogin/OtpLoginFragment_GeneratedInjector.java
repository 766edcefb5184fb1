/*
 * Empty Hilt entry-point interface installed in FragmentComponent; Hilt_OtpLoginFragment casts the
 * fragment component to it when the fragment first attaches.
 */
package com.talrilor.kivihealth.ui.login.otplogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpLoginFragment_GeneratedInjector {
}
