/*
 * Marker interface with no methods; Hilt_ImageZoomActivity's listener casts the component to this
 * type.
 */
package com.talrilor.kivihealth.ui.imageZoom;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ImageZoomActivity_GeneratedInjector {
}
