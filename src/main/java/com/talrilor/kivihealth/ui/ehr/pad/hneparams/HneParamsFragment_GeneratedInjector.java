/*
 * Empty interface marked as an entry point in FragmentComponent for HneParamsFragment;
 * Hilt_HneParamsFragment casts its component to it on first attach.
 */
package com.talrilor.kivihealth.ui.ehr.pad.hneparams;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HneParamsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HneParamsFragment_GeneratedInjector {
}
