/*
 * An empty entry-point interface installed in FragmentComponent and tied to TreatmentPlanFragment,
 * the type its Hilt base class casts its component to.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TreatmentPlanFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TreatmentPlanFragment_GeneratedInjector {
}
