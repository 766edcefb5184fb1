/*
 * Two nested Dagger modules installed in ViewModelComponent, both empty: KeyModule is final,
 * BindsModule abstract. @OriginatingElement links them to SmsEmailViewModel.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SmsEmailViewModel.class
)
public final class SmsEmailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
