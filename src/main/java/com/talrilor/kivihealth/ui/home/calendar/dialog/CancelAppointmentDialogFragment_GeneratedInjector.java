/*
 * Empty Hilt entry point interface for the cancel appointment dialog fragment, marked for
 * installation and origin.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface CancelAppointmentDialogFragment_GeneratedInjector {
}
