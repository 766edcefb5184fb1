/*
 * Dagger Factory with empty scope and qualifier metadata whose get returns nothing and instead
 * throws null, raising a NullPointerException on every call.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.inventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InventoryViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
