/*
 * Empty Hilt entry-point interface. Hilt_SelectMedicinesFragment casts its fragment component to
 * this type on its first attach.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.select;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface SelectMedicinesFragment_GeneratedInjector {
}
