/*
 * Holds the Hilt modules tied to FullBodyViewModel: BindsModule installed in ViewModelComponent
 * and KeyModule in SingletonComponent. Both are empty and add no bindings of their own.
 */
package com.talrilor.kivihealth.ui.patients.fullbody;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = FullBodyViewModel.class)
public final class FullBodyViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
