/*
 * Raw Dagger Factory whose get() returns PicturesVideosViewModel's fully qualified class name as a
 * String, which is tied to KeyModule by the class name.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PicturesVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The literal must match PicturesVideosViewModel's package and class name exactly, so it has
    // to change if that class is moved or renamed.
    return "com.talrilor.kivihealth.ui.editprofile.pictures_videos.PicturesVideosViewModel";
  }

  public static final class InstanceHolder {
  }
}
