/*
 * Empty Hilt entry point for SelectPatientActivity, installed in the activity component;
 * Hilt_SelectPatientActivity casts its component to this type in its context-available listener.
 */
package com.talrilor.kivihealth.ui.patients.select;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectPatientActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectPatientActivity_GeneratedInjector {
}
