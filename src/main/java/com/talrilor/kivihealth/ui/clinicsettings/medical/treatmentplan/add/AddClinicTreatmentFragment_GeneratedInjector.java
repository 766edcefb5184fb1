/*
 * Empty entry point installed in Hilt's FragmentComponent; the fragment's base class casts its
 * component to this type during its one-time injection step.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddClinicTreatmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddClinicTreatmentFragment_GeneratedInjector {
}
