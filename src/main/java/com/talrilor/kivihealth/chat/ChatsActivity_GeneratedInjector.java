/*
 * Empty entry point installed in the activity component for the chats activity; the activity base
 * only casts the component to it.
 */
package com.talrilor.kivihealth.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChatsActivity.class
)
@GeneratedEntryPoint
public interface ChatsActivity_GeneratedInjector {
}
