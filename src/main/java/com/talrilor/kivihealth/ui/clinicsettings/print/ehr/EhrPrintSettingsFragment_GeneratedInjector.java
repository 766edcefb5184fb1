/*
 * Entry-point interface in FragmentComponent for EhrPrintSettingsFragment. Its base class casts
 * the component to this type during attach; it declares no methods.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.ehr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EhrPrintSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface EhrPrintSettingsFragment_GeneratedInjector {
}
