/*
 * Declares an empty entry-point interface installed in the fragment component for
 * AddProgressNotesDialog; Hilt_AddProgressNotesDialog casts the component to it when the dialog
 * attaches.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddProgressNotesDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddProgressNotesDialog_GeneratedInjector {
}
