/*
 * Empty Hilt entry-point interface installed in ActivityComponent. Hilt_VideoRecordActivity$1
 * casts the activity component to this type.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoRecordActivity_GeneratedInjector {
}
