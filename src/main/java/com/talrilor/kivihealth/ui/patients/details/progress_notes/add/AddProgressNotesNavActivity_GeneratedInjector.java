/*
 * Method-free entry point installed in ActivityComponent; the activity's listener casts its
 * component to this type.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddProgressNotesNavActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddProgressNotesNavActivity_GeneratedInjector {
}
