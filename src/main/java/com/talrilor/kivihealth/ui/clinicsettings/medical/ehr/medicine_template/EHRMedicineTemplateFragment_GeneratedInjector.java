/*
 * Empty Hilt entry-point interface. Hilt_EHRMedicineTemplateFragment casts its fragment component
 * to this type when it first attaches.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface EHRMedicineTemplateFragment_GeneratedInjector {
}
