/*
 * Factory behind the case-complete reasons view model's key module. Its get() always returns the
 * same constant string key.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaseCompleteReasonsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The key is the view model's fully qualified class name written as literal text, so renaming
    // or moving that class needs this string changed to match.
    return "com.talrilor.kivihealth.ui.home.calendar.dialog.CaseCompleteReasonsDialogViewModel";
  }

  public static final class InstanceHolder {
  }
}
