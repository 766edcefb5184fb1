/*
 * Dagger Factory for PicturesVideosViewModel, using the raw Factory type. It is tagged with scope,
 * qualifier and Dagger markers, and its single member is get().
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
public final class PicturesVideosViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
