/*
 * Method-free entry point installed in FragmentComponent; Hilt_AddProgressNotesFragment casts its
 * component to this type during onAttach.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddProgressNotesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddProgressNotesFragment_GeneratedInjector {
}
