/*
 * Marks MarkTreatmentListActivity's injector interface as a Hilt entry point installed in the
 * activity component; it declares no members of its own.
 */
package com.talrilor.kivihealth.ui.timeline.marktreatment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarkTreatmentListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarkTreatmentListActivity_GeneratedInjector {
}
