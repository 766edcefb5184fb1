/*
 * Entry-point interface installed in FragmentComponent. The base fragment casts its component to
 * this type on attach; it declares no methods.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrintSettingsTabFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PrintSettingsTabFragment_GeneratedInjector {
}
