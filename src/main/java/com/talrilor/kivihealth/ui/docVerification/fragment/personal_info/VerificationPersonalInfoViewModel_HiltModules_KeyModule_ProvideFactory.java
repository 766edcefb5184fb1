/*
 * A raw Dagger Factory whose get() returns the fully qualified class name of
 * VerificationPersonalInfoViewModel as a String; the nested InstanceHolder is empty.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info;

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
public final class VerificationPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The same constant String comes back on each call; nothing is built or cached.
    return "com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoViewModel";
  }

  public static final class InstanceHolder {
  }
}
