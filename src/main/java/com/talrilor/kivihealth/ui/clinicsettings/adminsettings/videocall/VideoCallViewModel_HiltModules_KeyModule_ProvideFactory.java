/*
 * A Dagger Factory whose get method returns the fully qualified class name of VideoCallViewModel
 * as a String. InstanceHolder is empty.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.videocall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.clinicsettings.adminsettings.videocall.VideoCallViewModel";
  }

  public static final class InstanceHolder {
  }
}
