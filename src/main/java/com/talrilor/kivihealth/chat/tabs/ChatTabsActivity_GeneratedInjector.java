/*
 * Hilt entry point for ChatTabsActivity, installed in the activity component and pointing back to
 * that activity class.
 */
package com.talrilor.kivihealth.chat.tabs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChatTabsActivity.class
)
@GeneratedEntryPoint
public interface ChatTabsActivity_GeneratedInjector {
}
