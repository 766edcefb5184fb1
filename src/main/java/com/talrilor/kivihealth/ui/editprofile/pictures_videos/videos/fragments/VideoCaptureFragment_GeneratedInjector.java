/*
 * Empty Hilt entry-point interface installed in FragmentComponent. Hilt_VideoCaptureFragment casts
 * its fragment component to this type on first attach.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoCaptureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoCaptureFragment_GeneratedInjector {
}
