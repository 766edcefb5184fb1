/*
 * Empty Hilt entry-point interface; the calendar fragment casts its component to this type when
 * first attached.
 */
package com.talrilor.kivihealth.ui.home.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface CalendarFragment_GeneratedInjector {
}
