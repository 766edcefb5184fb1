/*
 * Holds two nested Dagger modules marked InstallIn, a static KeyModule and an abstract
 * BindsModule. Neither module declares any binding.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class EHRMedicineTemplateViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
