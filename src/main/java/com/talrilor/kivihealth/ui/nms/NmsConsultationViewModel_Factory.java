/*
 * Dagger Factory type for the consultation view model, marked with Dagger's qualifier and scope
 * metadata annotations.
 */
package com.talrilor.kivihealth.ui.nms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NmsConsultationViewModel_Factory implements Factory {
   @Override
   public final Object get() {
      throw null;
   }
}
