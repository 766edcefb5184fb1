/*
 * Empty Hilt entry point installed in FragmentComponent for SetUpClinicLocationFragment; its base
 * class casts the component to this type on attach.
 */
package com.talrilor.kivihealth.ui.register.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetUpClinicLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetUpClinicLocationFragment_GeneratedInjector {
}
