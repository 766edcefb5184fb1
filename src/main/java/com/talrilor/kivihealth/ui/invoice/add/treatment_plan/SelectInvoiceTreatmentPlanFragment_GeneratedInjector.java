/*
 * Empty Hilt entry-point interface that Hilt_SelectInvoiceTreatmentPlanFragment casts its fragment
 * component to during attach.
 */
package com.talrilor.kivihealth.ui.invoice.add.treatment_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface SelectInvoiceTreatmentPlanFragment_GeneratedInjector {
}
