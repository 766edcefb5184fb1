/*
 * Listener that the DashBoardActivity base class registers in its constructor; when the activity's
 * context becomes available, it requests the activity's component, guarded by the activity's
 * injected flag.
 */
package com.talrilor.kivihealth.ui.statistics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DashBoardActivity$1 implements OnContextAvailableListener {
  public final DashBoardActivity activity;

  public Hilt_DashBoardActivity$1(DashBoardActivity activity) {
    this.activity = activity;
  }

  // Runs the injection once, when the activity's context first becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_DashBoardActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // The flag lives on the activity rather than on this listener, so every check of injected
      // sees the same state.
      hiltActivity.injected = true;
      ((DashBoardActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
    }
  }
}
