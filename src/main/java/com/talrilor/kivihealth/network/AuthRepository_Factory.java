/*
 * Dagger Factory implementation, marked with Dagger's scope, qualifier and generated annotations,
 * whose get() is the single provisioning entry point.
 */
package com.talrilor.kivihealth.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthRepository_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
