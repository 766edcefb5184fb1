/*
 * Dagger factory type for the consult filter view model. It carries only empty scope and qualifier
 * metadata and declares a single get() method.
 */
package com.talrilor.kivihealth.ui.jhh.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JhhConsultFilterViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
