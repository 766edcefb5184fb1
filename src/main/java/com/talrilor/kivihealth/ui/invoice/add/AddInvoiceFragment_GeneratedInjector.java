/*
 * Empty Hilt entry-point interface that Hilt_AddInvoiceFragment casts its fragment component to
 * during attach.
 */
package com.talrilor.kivihealth.ui.invoice.add;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface AddInvoiceFragment_GeneratedInjector {
}
