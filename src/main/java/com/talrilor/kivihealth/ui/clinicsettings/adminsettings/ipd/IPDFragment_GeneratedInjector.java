/*
 * Empty Hilt entry point in the fragment component; onAttach casts the generated component to it,
 * so the component has to implement it.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IPDFragment.class
)
@InstallIn(
  
  FragmentComponent.class
)
@GeneratedEntryPoint
public interface IPDFragment_GeneratedInjector {}
