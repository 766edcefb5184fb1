/*
 * Empty Hilt entry-point interface that Hilt_AddInvoiceNavActivity casts its activity component to
 * once context is available.
 */
package com.talrilor.kivihealth.ui.invoice.add;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface AddInvoiceNavActivity_GeneratedInjector {
}
