/*
 * Hilt entry point for FullBodyActivity in ActivityComponent; Hilt_FullBodyActivity$1 casts the
 * activity's component to it, though it declares no methods.
 */
package com.talrilor.kivihealth.ui.patients.fullbody;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FullBodyActivity.class)
@GeneratedEntryPoint
@InstallIn({ ActivityComponent.class })
public interface FullBodyActivity_GeneratedInjector {
}
