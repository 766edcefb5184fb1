/*
 * Declares an empty entry-point interface installed in FragmentComponent for ReceiptListFragment;
 * the fragment's component is cast to it during attach.
 */
package com.talrilor.kivihealth.ui.receipt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReceiptListFragment.class
)
public interface ReceiptListFragment_GeneratedInjector {
}
