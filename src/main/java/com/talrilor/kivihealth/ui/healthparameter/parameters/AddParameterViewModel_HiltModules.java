package com.talrilor.kivihealth.ui.healthparameter.parameters;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class AddParameterViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
