/*
 * Empty Hilt entry-point interface that PdfWebViewActivity's component is cast to during
 * injection.
 */
package com.talrilor.kivihealth.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface PdfWebViewActivity_GeneratedInjector {
}
