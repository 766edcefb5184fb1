package com.talrilor.kivihealth.ui.patients.details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point. The component is cast to this type, so no members are injected.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface PatientDetailActivity_GeneratedInjector {
}
