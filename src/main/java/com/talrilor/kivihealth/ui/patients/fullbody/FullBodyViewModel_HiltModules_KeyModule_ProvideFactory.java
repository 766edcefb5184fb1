/*
 * Factory whose get() hands back FullBodyViewModel's fully qualified class name as a String;
 * InstanceHolder is empty.
 */
package com.talrilor.kivihealth.ui.patients.fullbody;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullBodyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Must track FullBodyViewModel's package and class name; a rename or move leaves it stale.
    return "com.talrilor.kivihealth.ui.patients.fullbody.FullBodyViewModel";
  }

  public static final class InstanceHolder {
  }
}
