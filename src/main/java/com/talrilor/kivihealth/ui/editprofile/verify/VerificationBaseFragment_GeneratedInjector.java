/*
 * Empty entry-point interface installed in the fragment component. Hilt_VerificationBaseFragment
 * casts its component to this type during its one injection pass.
 */
package com.talrilor.kivihealth.ui.editprofile.verify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VerificationBaseFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerificationBaseFragment_GeneratedInjector {
}
