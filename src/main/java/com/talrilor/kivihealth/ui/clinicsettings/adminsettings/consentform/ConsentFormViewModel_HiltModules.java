/*
 * Holds two empty Hilt modules, both installed in ViewModelComponent, tied by OriginatingElement
 * to ConsentFormViewModel; neither declares a binding or a key.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ConsentFormViewModel.class
)
public final class ConsentFormViewModel_HiltModules {

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }
}
