/*
 * Holds two empty Dagger modules, one for keys and one for bindings, each installed through Hilt's
 * InstallIn.
 */
package com.talrilor.kivihealth.ui.addfile;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class AddFileViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
