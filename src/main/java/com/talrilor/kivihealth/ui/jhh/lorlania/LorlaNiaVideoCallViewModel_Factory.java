package com.talrilor.kivihealth.ui.jhh.lorlania;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory tied to LorlaNiaVideoCallViewModel; it holds no dependency providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LorlaNiaVideoCallViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
