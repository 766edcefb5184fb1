/*
 * Holder class nesting two empty Dagger modules, both tagged InstallIn: an abstract BindsModule
 * and a final, non-abstract KeyModule.
 */
package com.talrilor.kivihealth.ui.login.password.reset;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ResetPasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
