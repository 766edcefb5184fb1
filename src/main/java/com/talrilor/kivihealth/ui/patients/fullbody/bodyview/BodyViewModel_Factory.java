/*
 * Dagger Factory for BodyViewModel that has no fields and no constructor arguments, so its get
 * method has nothing to build a BodyViewModel from.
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
public final class BodyViewModel_Factory implements Factory<BodyViewModel> {
  @Override
  public BodyViewModel get() {
    // Always fails with a NullPointerException; no instance is provided here.
    throw null;
  }
}
