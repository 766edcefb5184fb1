/*
 * Empty Hilt entry-point interface; the activity's component is cast to it when
 * Hilt_AddTreatmentPlanNavActivity$1 injects.
 */
package com.talrilor.kivihealth.ui.treatment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AddTreatmentPlanNavActivity_GeneratedInjector {
}
