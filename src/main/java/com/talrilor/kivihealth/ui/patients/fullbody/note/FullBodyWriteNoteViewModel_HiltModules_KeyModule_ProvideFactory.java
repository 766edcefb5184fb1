/*
 * Dagger Factory that supplies a String key: get returns FullBodyWriteNoteViewModel's fully
 * qualified class name, the class named in FullBodyWriteNoteViewModel_HiltModules, and
 * InstanceHolder is an empty nested class.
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
public final class FullBodyWriteNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // The literal is the note package plus FullBodyWriteNoteViewModel, so it stops matching that
    // class if the class is renamed or moved.
    return "com.talrilor.kivihealth.ui.patients.fullbody.note.FullBodyWriteNoteViewModel";
  }

  public static final class InstanceHolder {
  }
}
