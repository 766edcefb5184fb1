/*
 * Runs when an update-parameter activity's context becomes available. On the first call for that
 * activity it sets the activity's injected flag, then fetches the activity's component, which
 * creates the component manager if needed, and casts it to the injector interface, failing with
 * ClassCastException if the component lacks that type.
 */
package com.talrilor.kivihealth.ui.healthparameter.updateparameter;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UpdateparameterActivity$1 implements OnContextAvailableListener {
  public Hilt_UpdateparameterActivity$1(UpdateparameterActivity updateparameterActivity) {
    this.activity = updateparameterActivity;
  }

  /**
   * The activity whose injected flag and component this listener reads; fixed at construction.
   */
  public final UpdateparameterActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_UpdateparameterActivity hiltActivity = this.activity;
    // Resolves the component only once per activity instance
    if (!hiltActivity.injected) {
      // The flag is set before the component is fetched, so any later callback for this activity
      // skips the lookup.
      hiltActivity.injected = true;
      ((UpdateparameterActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
    }
  }
}
