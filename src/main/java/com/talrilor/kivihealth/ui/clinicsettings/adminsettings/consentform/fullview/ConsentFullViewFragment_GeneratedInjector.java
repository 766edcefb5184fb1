/*
 * Hilt entry point bound to ConsentFullViewFragment; it declares no methods, so its fragment base
 * casts the component to it and injects nothing.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.fullview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsentFullViewFragment.class
)
@InstallIn
@GeneratedEntryPoint
public abstract interface ConsentFullViewFragment_GeneratedInjector {
}
