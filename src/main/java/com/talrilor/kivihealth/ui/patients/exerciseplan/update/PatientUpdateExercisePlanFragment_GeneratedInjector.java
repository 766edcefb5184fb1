/*
 * Hilt entry point for PatientUpdateExercisePlanFragment in FragmentComponent, with no methods;
 * the fragment base casts its component to this type.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PatientUpdateExercisePlanFragment.class)
@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
public interface PatientUpdateExercisePlanFragment_GeneratedInjector {
}
