/*
 * Declares an empty entry point for the contact us activity, installed in the activity component,
 * which its base class casts its component to.
 */
package com.talrilor.kivihealth.ui.compose.contact_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactUsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactUsActivity_GeneratedInjector {
}
