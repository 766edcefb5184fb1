/*
 * Empty entry point installed in ActivityComponent for the investigation activity; the listener
 * casts the activity's component to this type.
 */
package com.talrilor.kivihealth.ui.investigationReport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InvestigationActivity.class
)
public interface InvestigationActivity_GeneratedInjector {
}
