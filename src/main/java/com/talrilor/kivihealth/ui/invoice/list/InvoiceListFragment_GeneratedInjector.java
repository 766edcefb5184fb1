/*
 * Empty entry-point interface installed in the fragment component. The fragment's base class casts
 * the result of f() to this type during its one-time injection step.
 */
package com.talrilor.kivihealth.ui.invoice.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvoiceListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvoiceListFragment_GeneratedInjector {
}
