/*
 * Hilt entry point interface with no methods; the activity casts its generated component to it
 * during injection.
 */
package com.talrilor.kivihealth.ui.addfile;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AddFileActivity_GeneratedInjector {
}
