/*
 * Dagger-tagged Factory with empty scope and qualifier metadata and suppressed raw-type warnings;
 * its only method, get(), throws rather than handing back an instance.
 */
package com.talrilor.kivihealth.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorporateDetailsRepository_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
