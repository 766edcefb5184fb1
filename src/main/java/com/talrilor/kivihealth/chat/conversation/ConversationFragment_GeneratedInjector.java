/*
 * Empty entry point installed in the fragment component for the conversation fragment; the
 * fragment base only casts the component to it.
 */
package com.talrilor.kivihealth.chat.conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConversationFragment.class
)
@GeneratedEntryPoint
public interface ConversationFragment_GeneratedInjector {
}
