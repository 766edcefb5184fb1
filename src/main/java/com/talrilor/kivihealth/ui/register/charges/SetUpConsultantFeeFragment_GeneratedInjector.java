/*
 * Declares an empty entry-point interface in FragmentComponent for SetUpConsultantFeeFragment; the
 * fragment's component is cast to it during attach.
 */
package com.talrilor.kivihealth.ui.register.charges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SetUpConsultantFeeFragment.class
)
public interface SetUpConsultantFeeFragment_GeneratedInjector {
}
