/*
 * Empty Hilt entry point for BodyViewFragment, installed in the fragment component;
 * Hilt_BodyViewFragment casts its component to this type when the fragment attaches.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.bodyview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BodyViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BodyViewFragment_GeneratedInjector {
}
