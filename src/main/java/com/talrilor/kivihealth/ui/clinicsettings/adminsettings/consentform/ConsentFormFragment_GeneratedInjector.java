/*
 * Hilt entry point bound to ConsentFormFragment; it declares no methods, so the fragment base
 * casts the component to it but injects nothing.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsentFormFragment.class
)
@InstallIn
@GeneratedEntryPoint
public abstract interface ConsentFormFragment_GeneratedInjector {
}
