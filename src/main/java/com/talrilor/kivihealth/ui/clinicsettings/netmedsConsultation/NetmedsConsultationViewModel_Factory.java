/*
 * Dagger factory class for NetmedsConsultationViewModel, carrying Dagger's metadata annotations
 * and implementing the raw Factory interface.
 */
package com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetmedsConsultationViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
