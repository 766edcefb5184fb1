/*
 * Empty interface marked as a FragmentComponent entry point for MedicineTabFragment;
 * Hilt_MedicineTabFragment casts its component to it on first attach.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MedicineTabFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MedicineTabFragment_GeneratedInjector {
}
