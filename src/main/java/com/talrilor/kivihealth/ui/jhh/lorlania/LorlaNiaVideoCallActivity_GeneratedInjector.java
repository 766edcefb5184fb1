package com.talrilor.kivihealth.ui.jhh.lorlania;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = LorlaNiaVideoCallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LorlaNiaVideoCallActivity_GeneratedInjector {

}
