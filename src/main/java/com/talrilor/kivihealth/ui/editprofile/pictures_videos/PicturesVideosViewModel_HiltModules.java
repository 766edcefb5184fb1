/*
 * Holds two Dagger modules for PicturesVideosViewModel, one installed in ViewModelComponent and
 * one in ActivityRetainedComponent. Neither module declares any bindings in the code shown.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PicturesVideosViewModel.class
)
public final class PicturesVideosViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
