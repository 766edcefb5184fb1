/*
 * Dagger Factory for FullBodyWriteNoteViewModel that holds no fields and takes no constructor
 * arguments, so its get method has no inputs to build an instance from.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.note;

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
public final class FullBodyWriteNoteViewModel_Factory implements Factory<FullBodyWriteNoteViewModel> {
  @Override
  public FullBodyWriteNoteViewModel get() {
    // Always fails with a NullPointerException; no instance is provided here.
    throw null;
  }
}
