/*
 * Dagger Factory carrying qualifier and scope metadata annotations with no values; it declares a
 * single get method.
 */
package com.talrilor.kivihealth.ui.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditProfileViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
