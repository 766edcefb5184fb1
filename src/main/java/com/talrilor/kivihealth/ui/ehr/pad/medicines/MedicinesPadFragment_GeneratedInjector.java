/*
 * Empty Hilt entry point bound to MedicinesPadFragment and installed in the fragment component,
 * through which Hilt injects that fragment.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MedicinesPadFragment.class
)

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MedicinesPadFragment_GeneratedInjector {
}
