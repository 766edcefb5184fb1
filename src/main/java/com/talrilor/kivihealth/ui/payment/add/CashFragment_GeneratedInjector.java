/*
 * Empty Hilt entry-point interface tied to CashFragment and installed in the fragment component;
 * it declares no methods of its own.
 */
package com.talrilor.kivihealth.ui.payment.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CashFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CashFragment_GeneratedInjector {
}
