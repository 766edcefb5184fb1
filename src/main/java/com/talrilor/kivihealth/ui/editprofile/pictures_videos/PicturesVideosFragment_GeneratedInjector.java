/*
 * Empty Hilt entry-point interface installed in FragmentComponent. Hilt_PicturesVideosFragment
 * casts its fragment component to this type on first attach.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PicturesVideosFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PicturesVideosFragment_GeneratedInjector {
}
