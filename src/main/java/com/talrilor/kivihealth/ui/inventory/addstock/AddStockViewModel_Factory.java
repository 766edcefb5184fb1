/*
 * Dagger factory class for AddStockViewModel; it declares no constructor dependencies and holds no
 * fields.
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
public final class AddStockViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
