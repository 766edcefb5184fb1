/*
 * Dagger Factory whose get() returns the product inventory view model's fully qualified class name
 * as a String on each call; InstanceHolder is empty.
 */
package com.talrilor.kivihealth.ui.inventory.productinventory;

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
public final class ProductInventoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // This literal must match the view model's package and class name, so moving or renaming that
    // class means changing this string too.
    return "com.talrilor.kivihealth.ui.inventory.productinventory.ProductInventoryViewModel";
  }

  public static final class InstanceHolder {
  }
}
