/*
 * Groups two empty Dagger modules tied to VerificationPersonalInfoViewModel: BindsModule is
 * installed in ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither declares any
 * binding or provider method.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VerificationPersonalInfoViewModel.class
)
public final class VerificationPersonalInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
