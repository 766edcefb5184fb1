/*
 * Hilt entry point for ChatPatientsFragment, installed in the fragment component and linked back
 * to that fragment class; it declares no methods of its own.
 */
package com.talrilor.kivihealth.chat.patient;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatPatientsFragment.class
)
@GeneratedEntryPoint
public interface ChatPatientsFragment_GeneratedInjector {
}
