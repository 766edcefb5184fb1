/*
 * Declares an empty entry point for the business card activity, installed in the activity
 * component, which its base class casts its component to.
 */
package com.talrilor.kivihealth.ui.compose.businesscard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusinessCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BusinessCardActivity_GeneratedInjector {
}
