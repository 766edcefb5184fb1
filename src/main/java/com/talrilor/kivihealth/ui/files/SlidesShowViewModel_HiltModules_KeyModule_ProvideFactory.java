/*
 * Dagger factory for the SlidesShowViewModel key module; get supplies that view model's fully
 * qualified class name as a plain string.
 */
package com.talrilor.kivihealth.ui.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlidesShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Hardcoded to equal SlidesShowViewModel's fully qualified name, so it does not follow a
    // rename or package move of that class.
    return "com.talrilor.kivihealth.ui.files.SlidesShowViewModel";
  }

  public static final class InstanceHolder {
  }
}
