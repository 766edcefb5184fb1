/*
 * Empty Hilt entry-point interface installed in ActivityComponent; the validate-password
 * activity's listener casts its component to this type.
 */
package com.talrilor.kivihealth.ui.compose.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValidatePasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidatePasswordActivity_GeneratedInjector {
}
