/*
 * Implements Dagger's Factory for the update-parameter view model; get completes only by throwing
 * a NullPointerException, so callers receive no instance.
 */
package com.talrilor.kivihealth.ui.healthparameter.updateparameter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateParameterViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
