package com.talrilor.kivihealth.ui.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = LandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LandingFragment_GeneratedInjector {

}
