/*
 * Empty entry point installed in FragmentComponent for IpdPrintSettingsFragment; the Hilt base
 * casts the fragment component to it before injecting.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.ipd;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IpdPrintSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface IpdPrintSettingsFragment_GeneratedInjector {
}
