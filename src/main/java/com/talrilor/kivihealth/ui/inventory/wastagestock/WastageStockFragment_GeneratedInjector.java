/*
 * Empty entry point installed in FragmentComponent for the wastage stock fragment; its Hilt base
 * class casts the component to this type in onAttach.
 */
package com.talrilor.kivihealth.ui.inventory.wastagestock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WastageStockFragment.class
)
public interface WastageStockFragment_GeneratedInjector {
}
