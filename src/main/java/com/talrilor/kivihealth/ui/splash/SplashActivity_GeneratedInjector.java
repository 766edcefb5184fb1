/*
 * Method-less Hilt entry point installed in ActivityComponent for SplashActivity.
 * Hilt_SplashActivity casts its component to this type to inject.
 */
package com.talrilor.kivihealth.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SplashActivity_GeneratedInjector {
}
