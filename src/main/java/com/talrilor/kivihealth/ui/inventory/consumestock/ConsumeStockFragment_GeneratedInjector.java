/*
 * Empty entry-point interface installed in the fragment component; Hilt_ConsumeStockFragment casts
 * its generated component to it on first attach.
 */
package com.talrilor.kivihealth.ui.inventory.consumestock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsumeStockFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsumeStockFragment_GeneratedInjector {
}
