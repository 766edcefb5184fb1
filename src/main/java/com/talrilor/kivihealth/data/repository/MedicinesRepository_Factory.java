/*
 * Dagger-tagged Factory carrying empty scope and qualifier metadata with unchecked/rawtypes
 * warnings suppressed; get() is the only member and it throws instead of returning.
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
public final class MedicinesRepository_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
