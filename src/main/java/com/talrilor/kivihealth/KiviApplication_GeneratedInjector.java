/*
 * Empty entry point installed in the singleton component for the application; the application base
 * only casts the component to it.
 */
package com.talrilor.kivihealth;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = KiviApplication.class
)
@GeneratedEntryPoint
public interface KiviApplication_GeneratedInjector {
}
