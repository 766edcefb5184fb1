/*
 * Entry-point interface installed in FragmentComponent for MedicalTreatmentPlanFragment; it
 * declares no methods, and the fragment's Hilt base just casts its component to this type on first
 * attach.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MedicalTreatmentPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MedicalTreatmentPlanFragment_GeneratedInjector {
}
