/*
 * Dagger Factory tied to the wastage stock view model; its get() returns no object and throws
 * NullPointerException on every call.
 */
package com.talrilor.kivihealth.ui.inventory.wastagestock;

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
public final class WastageStockViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw new NullPointerException();
  }
}
