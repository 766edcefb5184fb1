/*
 * Marks DashBoardActivity's injector interface as a Hilt entry point installed in the activity
 * component; it declares no members of its own.
 */
package com.talrilor.kivihealth.ui.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashBoardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DashBoardActivity_GeneratedInjector {
}
