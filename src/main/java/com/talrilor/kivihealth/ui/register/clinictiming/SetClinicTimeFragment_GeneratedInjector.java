/*
 * Empty Hilt entry point installed in FragmentComponent for SetClinicTimeFragment; its base class
 * casts the component to this type on attach.
 */
package com.talrilor.kivihealth.ui.register.clinictiming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetClinicTimeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetClinicTimeFragment_GeneratedInjector {
}
