/*
 * Declares an empty entry point for the force update activity, installed in the activity
 * component, which its base class casts its component to.
 */
package com.talrilor.kivihealth.ui.compose.force_update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForceUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForceUpdateActivity_GeneratedInjector {
}
