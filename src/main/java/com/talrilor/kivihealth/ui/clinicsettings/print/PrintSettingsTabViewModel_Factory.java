/*
 * Dagger Factory that returns a new PrintSettingsTabViewModel from every get() call, using the
 * no-argument constructor. The nested InstanceHolder is empty.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrintSettingsTabViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new PrintSettingsTabViewModel();
  }

  public static final class InstanceHolder {
  }
}
