/*
 * Empty entry-point interface installed in the ActivityComponent; the Hilt_GraphActivity$1
 * listener casts the activity's generated component to it once.
 */
package com.talrilor.kivihealth.ui.healthparameter.graph;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value={ActivityComponent.class})
@OriginatingElement(topLevelClass=GraphActivity.class)
@GeneratedEntryPoint
public interface GraphActivity_GeneratedInjector {
}
