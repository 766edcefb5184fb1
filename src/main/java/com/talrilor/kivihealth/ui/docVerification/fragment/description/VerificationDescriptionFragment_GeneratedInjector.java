/*
 * Declares an empty entry-point interface installed in FragmentComponent and tied to
 * VerificationDescriptionFragment; the base class casts the fragment component to it on attach.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.description;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerificationDescriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerificationDescriptionFragment_GeneratedInjector {
}
