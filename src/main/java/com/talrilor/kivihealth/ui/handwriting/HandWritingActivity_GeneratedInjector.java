/*
 * Empty entry-point interface installed in the ActivityComponent; the Hilt_HandWritingActivity$1
 * listener casts the activity's generated component to it once.
 */
package com.talrilor.kivihealth.ui.handwriting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value={ActivityComponent.class})
@OriginatingElement(topLevelClass=HandWritingActivity.class)
@GeneratedEntryPoint
public interface HandWritingActivity_GeneratedInjector {
}
