/*
 * Declares the Dagger Factory type for MarkTreatmentListViewModel; its single get method takes no
 * arguments, and the class holds no injected dependencies.
 */
package com.talrilor.kivihealth.ui.timeline.marktreatment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkTreatmentListViewModel_Factory implements Factory<MarkTreatmentListViewModel> {
  @Override
  public final MarkTreatmentListViewModel get() {
    throw null;
  }
}
