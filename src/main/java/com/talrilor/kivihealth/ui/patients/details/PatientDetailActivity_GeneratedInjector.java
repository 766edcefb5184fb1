/*
 * Method-free entry point installed in ActivityComponent; the activity's listener casts its
 * component to this type.
 */
package com.talrilor.kivihealth.ui.patients.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PatientDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PatientDetailActivity_GeneratedInjector {
}
