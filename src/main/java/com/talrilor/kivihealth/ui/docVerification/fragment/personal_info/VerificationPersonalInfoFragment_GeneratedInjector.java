/*
 * Declares an empty entry-point interface installed in FragmentComponent and tied to
 * VerificationPersonalInfoFragment; the base class casts the fragment component to it on attach.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerificationPersonalInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerificationPersonalInfoFragment_GeneratedInjector {
}
