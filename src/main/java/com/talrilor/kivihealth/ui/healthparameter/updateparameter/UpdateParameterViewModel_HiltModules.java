/*
 * Holds two empty Dagger modules linked to UpdateParameterViewModel: one installed in the
 * ViewModel component, the other in the activity-retained component. Neither declares any binding
 * here, so both add nothing to their components.
 */
package com.talrilor.kivihealth.ui.healthparameter.updateparameter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UpdateParameterViewModel.class
)
public final class UpdateParameterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
