/*
 * Empty entry point installed in FragmentComponent; the fragment's component must implement it,
 * because onAttach casts the component to this type.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VerificationCertificateFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface VerificationCertificateFragment_GeneratedInjector {
}
