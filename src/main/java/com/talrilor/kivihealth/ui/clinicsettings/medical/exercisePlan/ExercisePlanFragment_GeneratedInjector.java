/*
 * Empty Hilt entry point installed in the fragment component; Hilt_ExercisePlanFragment casts its
 * component to this type when the fragment first attaches.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExercisePlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExercisePlanFragment_GeneratedInjector {
}
