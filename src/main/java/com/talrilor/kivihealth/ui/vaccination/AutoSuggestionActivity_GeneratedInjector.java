/*
 * Empty Hilt entry-point interface; the activity's component is cast to it when
 * Hilt_AutoSuggestionActivity$1 injects.
 */
package com.talrilor.kivihealth.ui.vaccination;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AutoSuggestionActivity_GeneratedInjector {
}
