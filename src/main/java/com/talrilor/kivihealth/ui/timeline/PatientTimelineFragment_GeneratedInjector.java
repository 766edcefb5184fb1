/*
 * Marks PatientTimelineFragment's injector interface as a Hilt entry point installed in the
 * fragment component; it declares no members.
 */
package com.talrilor.kivihealth.ui.timeline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PatientTimelineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PatientTimelineFragment_GeneratedInjector {
}
