/*
 * Empty entry-point interface installed in the activity component. The context listener casts the
 * result of f() to this type during the one-time injection step.
 */
package com.talrilor.kivihealth.ui.jhh;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = JhhConsultHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JhhConsultHistoryActivity_GeneratedInjector {
}
