/*
 * Groups two empty Dagger modules for SelectNotesTemplateViewModel: BindsModule is installed in
 * the view model component and KeyModule in the activity-retained component, and neither declares
 * any bindings.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.templates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SelectNotesTemplateViewModel.class
)
public final class SelectNotesTemplateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
