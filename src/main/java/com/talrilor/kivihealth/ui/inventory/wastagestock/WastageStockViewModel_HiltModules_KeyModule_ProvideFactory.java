/*
 * Dagger Factory whose get() returns the wastage stock view model's fully qualified class name as
 * a String on each call; InstanceHolder is empty.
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
public final class WastageStockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Must match the view model's package and class name, so moving or renaming that class
    // requires changing this literal.
    return "com.talrilor.kivihealth.ui.inventory.wastagestock.WastageStockViewModel";
  }

  public static final class InstanceHolder {
  }
}
