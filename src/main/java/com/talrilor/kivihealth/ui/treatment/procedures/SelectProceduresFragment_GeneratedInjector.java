/*
 * Empty Hilt entry-point interface; Hilt_SelectProceduresFragment casts its fragment component to
 * it in onAttach.
 */
package com.talrilor.kivihealth.ui.treatment.procedures;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SelectProceduresFragment_GeneratedInjector {
}
