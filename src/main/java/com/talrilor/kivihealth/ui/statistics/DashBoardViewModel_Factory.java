/*
 * Declares the Dagger Factory type for DashBoardViewModel; its single get method takes no
 * arguments, and the class holds no injected dependencies.
 */
package com.talrilor.kivihealth.ui.statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashBoardViewModel_Factory implements Factory<DashBoardViewModel> {
  @Override
  public final DashBoardViewModel get() {
    throw null;
  }
}
