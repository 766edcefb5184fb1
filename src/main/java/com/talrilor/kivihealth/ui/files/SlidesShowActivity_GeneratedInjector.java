/*
 * Empty Hilt entry point for SlidesShowActivity in the activity component;
 * SlidesShowActivityInjectListener casts the activity's component to this type.
 */
package com.talrilor.kivihealth.ui.files;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SlidesShowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SlidesShowActivity_GeneratedInjector {
}
