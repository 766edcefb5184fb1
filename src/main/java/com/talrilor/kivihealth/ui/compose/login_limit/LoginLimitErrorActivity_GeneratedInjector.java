/*
 * Empty Hilt entry-point interface installed in ActivityComponent; the context-available listener
 * casts the login-limit activity's component to this type.
 */
package com.talrilor.kivihealth.ui.compose.login_limit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginLimitErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginLimitErrorActivity_GeneratedInjector {
}
