/*
 * Empty Hilt entry point installed in ActivityComponent and tied to AddPatientActivity. The
 * add-patient injection listener casts the activity's component to this type.
 */
package com.talrilor.kivihealth.ui.patients.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AddPatientActivity.class)
@GeneratedEntryPoint
public interface AddPatientActivity_GeneratedInjector {
}
