/*
 * Dagger factory class named for FileListViewModel, carrying Dagger's scope and qualifier metadata
 * annotations; it implements the raw Factory type, hence the suppressed unchecked and rawtypes
 * warnings.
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
public final class FileListViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
