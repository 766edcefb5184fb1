/*
 * Factory whose get returns, on every call, the fully qualified name of
 * VerificationCertificateViewModel as a String; InstanceHolder is an empty nested class.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VerificationCertificateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateViewModel";
  }

  public static final class InstanceHolder {
  }
}
