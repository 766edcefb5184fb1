/*
 * Dagger Factory type for AppDataManager, whose scope and qualifier metadata annotations are left
 * empty, so the binding is unscoped.
 */
package com.talrilor.kivihealth.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppDataManager_Factory implements Factory<AppDataManager> {
  @Override
  public AppDataManager get() {
    throw null;
  }
}
