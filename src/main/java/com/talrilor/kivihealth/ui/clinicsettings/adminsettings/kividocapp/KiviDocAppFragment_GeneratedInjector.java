/*
 * Empty Hilt entry point installed in the fragment component; onAttach casts the generated
 * component to it, so that component must implement this interface.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.kividocapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KiviDocAppFragment.class
)
@InstallIn(
  
  FragmentComponent.class
)
@GeneratedEntryPoint
public interface KiviDocAppFragment_GeneratedInjector {}
