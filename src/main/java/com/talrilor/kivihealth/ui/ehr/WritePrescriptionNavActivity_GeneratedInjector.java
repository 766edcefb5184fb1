/*
 * Empty entry-point interface in the activity component. The Hilt_WritePrescriptionNavActivity$1
 * callback casts the activity's component to this type when it injects.
 */
package com.talrilor.kivihealth.ui.ehr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WritePrescriptionNavActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WritePrescriptionNavActivity_GeneratedInjector {
}
