/*
 * Empty entry-point interface installed in the activity component; Hilt_InventoryActivity casts
 * its generated component to it.
 */
package com.talrilor.kivihealth.ui.inventory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InventoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InventoryActivity_GeneratedInjector {
}
