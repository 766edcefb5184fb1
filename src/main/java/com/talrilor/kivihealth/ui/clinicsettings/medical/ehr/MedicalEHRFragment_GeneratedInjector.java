/*
 * Empty Hilt entry point for MedicalEHRFragment; Hilt_MedicalEHRFragment casts its component to
 * this type on attach.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({})
@OriginatingElement(
        topLevelClass = MedicalEHRFragment.class
)
@GeneratedEntryPoint
public interface MedicalEHRFragment_GeneratedInjector {
}
