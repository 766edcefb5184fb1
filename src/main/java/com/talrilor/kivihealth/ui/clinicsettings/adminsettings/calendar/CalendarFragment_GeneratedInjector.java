/*
 * Hilt entry-point interface for CalendarFragment, installed in the FragmentComponent; having no
 * methods, it places no requirement on the component it is cast from.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarFragment_GeneratedInjector {
}
