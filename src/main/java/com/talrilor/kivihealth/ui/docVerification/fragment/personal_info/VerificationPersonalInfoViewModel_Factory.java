/*
 * Declares a raw Dagger Factory for the personal-info ViewModel with get() as its only member; the
 * annotations carry Dagger metadata and silence unchecked and raw-type warnings.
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
public final class VerificationPersonalInfoViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
