/*
 * Empty entry point installed in ActivityComponent; the activity's component must implement it,
 * because Hilt_EditProfileActivity casts the component to this type.
 */
package com.talrilor.kivihealth.ui.editprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EditProfileActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface EditProfileActivity_GeneratedInjector {
}
