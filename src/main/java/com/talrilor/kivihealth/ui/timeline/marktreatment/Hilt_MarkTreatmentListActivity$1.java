/*
 * Listener that the MarkTreatmentListActivity base class registers in its constructor; when the
 * activity's context becomes available, it requests the activity's component, guarded by the
 * activity's injected flag.
 */
package com.talrilor.kivihealth.ui.timeline.marktreatment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MarkTreatmentListActivity$1 implements OnContextAvailableListener {
  public final MarkTreatmentListActivity activity;

  public Hilt_MarkTreatmentListActivity$1(MarkTreatmentListActivity activity) {
    this.activity = activity;
  }

  // Runs the injection once, when the activity's context first becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MarkTreatmentListActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // The flag is set before the component is requested, and it lives on the activity, so every
      // check of injected sees the same state.
      hiltActivity.injected = true;
      ((MarkTreatmentListActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
    }
  }
}
