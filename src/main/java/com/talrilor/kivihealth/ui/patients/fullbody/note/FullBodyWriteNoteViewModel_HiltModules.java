/*
 * Holder for two empty Dagger modules tied to FullBodyWriteNoteViewModel: BindsModule is installed
 * in the activity-retained component and KeyModule in the singleton component, and neither
 * declares a binding.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.note;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FullBodyWriteNoteViewModel.class
)
public final class FullBodyWriteNoteViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
