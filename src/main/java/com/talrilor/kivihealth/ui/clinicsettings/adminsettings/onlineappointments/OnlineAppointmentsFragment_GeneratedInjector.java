/*
 * Empty entry-point interface installed in Hilt's FragmentComponent;
 * Hilt_OnlineAppointmentsFragment casts its component object to this type during onAttach.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OnlineAppointmentsFragment.class
)
public interface OnlineAppointmentsFragment_GeneratedInjector {
}
