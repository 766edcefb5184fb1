/*
 * Empty entry-point interface installed in the fragment component; Hilt_AddStockFragment casts its
 * generated component to it on first attach.
 */
package com.talrilor.kivihealth.ui.inventory.addstock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddStockFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddStockFragment_GeneratedInjector {
}
