/*
 * Marker interface with no methods; Hilt_MoreFragment casts its component to this type on attach.
 */
package com.talrilor.kivihealth.ui.home.more;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface MoreFragment_GeneratedInjector {
}
