/*
 * Declares an empty entry-point interface installed in the fragment component for
 * SelectNotesTemplateFragment; Hilt_SelectNotesTemplateFragment casts the component to it when
 * attaching.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.templates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectNotesTemplateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectNotesTemplateFragment_GeneratedInjector {
}
