/*
 * Hilt entry point for FullBodyFragment in FragmentComponent; Hilt_FullBodyFragment casts its
 * component to this type on attach, yet it declares nothing.
 */
package com.talrilor.kivihealth.ui.patients.fullbody;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FullBodyFragment.class)
@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
public interface FullBodyFragment_GeneratedInjector {
}
