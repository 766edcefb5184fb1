/*
 * Listener that runs the change-password activity's injection step once, when its context becomes
 * available, by fetching and casting the activity's component.
 */
package com.talrilor.kivihealth.ui.compose.password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChangePasswordActivity$1 implements OnContextAvailableListener {
  public final ChangePasswordActivity host;

  public Hilt_ChangePasswordActivity$1(ChangePasswordActivity host) {
    this.host = host;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ChangePasswordActivity activity = host;
    // The injected flag makes any later callback skip the step for this activity instance.
    if (!activity.injected) {
      activity.injected = true;
      // Only checks that the component is this activity's injector entry point
      ((ChangePasswordActivity_GeneratedInjector) activity.generatedComponent()).getClass();
    }
  }
}
