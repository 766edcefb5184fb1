/*
 * Factory whose get() returns AddStockViewModel's fully qualified name as a constant string key.
 * It takes no inputs, so the literal must be updated by hand if that class is renamed or moved.
 */
package com.talrilor.kivihealth.ui.inventory.addstock;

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
public final class AddStockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.talrilor.kivihealth.ui.inventory.addstock.AddStockViewModel";
  }

  public static final class InstanceHolder {
  }
}
