/*
 * Declares the Hilt entry point for JhhConsultationSettingsFragment, installed in the fragment
 * component, with no methods to inject through.
 */
package com.talrilor.kivihealth.ui.clinicsettings.jhh;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JhhConsultationSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JhhConsultationSettingsFragment_GeneratedInjector {
}
