/*
 * Dagger Factory that supplies a String key: get returns BodyViewModel's fully qualified class
 * name, the same class named in BodyViewModel_HiltModules, and InstanceHolder is an empty nested
 * class.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.bodyview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // The literal is the package plus BodyViewModel, so it stops matching that class if the class
    // is renamed or moved.
    return "com.talrilor.kivihealth.ui.patients.fullbody.bodyview.BodyViewModel";
  }

  public static final class InstanceHolder {
  }
}
