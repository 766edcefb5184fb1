/*
 * Context-available callback that runs the prescription activity's Hilt injection step once: the
 * injected flag is checked and set first, so any later call does nothing.
 */
package com.talrilor.kivihealth.ui.addfile;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AddPrescriptionFileActivity$1 implements OnContextAvailableListener {
  public Hilt_AddPrescriptionFileActivity$1(AddPrescriptionFileActivity addPrescriptionFileActivity) {
    activity = addPrescriptionFileActivity;
  }

  public final AddPrescriptionFileActivity activity;

  @Override
  public void a(ComponentActivity componentActivity) {
    if (!activity.injected) {
      activity.injected = true;
      ((AddPrescriptionFileActivity_GeneratedInjector) activity.generatedComponent()).getClass();
    }
  }
}
