/*
 * An empty entry-point interface installed in FragmentComponent and tied to VideoCallFragment,
 * which its Hilt base class casts its component to.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.videocall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoCallFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VideoCallFragment_GeneratedInjector {
}
