/*
 * Declares an empty entry-point interface installed in the fragment component for
 * ProgressNotesHistoryFragment; Hilt_ProgressNotesHistoryFragment casts the component to it during
 * onAttach.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgressNotesHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProgressNotesHistoryFragment_GeneratedInjector {
}
