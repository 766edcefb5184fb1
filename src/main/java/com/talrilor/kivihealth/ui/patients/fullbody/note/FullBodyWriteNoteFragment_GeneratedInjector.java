/*
 * Empty Hilt entry point for FullBodyWriteNoteFragment, installed in the fragment component;
 * Hilt_FullBodyWriteNoteFragment casts its component to this type on attach.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.note;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullBodyWriteNoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FullBodyWriteNoteFragment_GeneratedInjector {
}
