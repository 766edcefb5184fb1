/*
 * Empty Hilt entry-point interface; the fragment's component is cast to it in
 * Hilt_AddTreatmentPlanFragment's onAttach.
 */
package com.talrilor.kivihealth.ui.treatment.add;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AddTreatmentPlanFragment_GeneratedInjector {
}
