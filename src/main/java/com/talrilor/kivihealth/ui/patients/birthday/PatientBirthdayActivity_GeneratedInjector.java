/*
 * Empty Hilt entry point. The patient birthday activity's component is cast to it when injection
 * runs.
 */
package com.talrilor.kivihealth.ui.patients.birthday;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface PatientBirthdayActivity_GeneratedInjector {
}
