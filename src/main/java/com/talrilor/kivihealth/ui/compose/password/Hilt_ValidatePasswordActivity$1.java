/*
 * Listener that runs the validate-password activity's injection step once, when its context
 * becomes available: it fetches the activity's component and casts it to the activity's injector
 * interface.
 */
package com.talrilor.kivihealth.ui.compose.password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ValidatePasswordActivity$1 implements OnContextAvailableListener {
  public final ValidatePasswordActivity host;

  public Hilt_ValidatePasswordActivity$1(ValidatePasswordActivity host) {
    this.host = host;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ValidatePasswordActivity activity = host;
    // The injected flag makes any later callback skip the step for this activity instance.
    if (!activity.injected) {
      activity.injected = true;
      // Only checks that the component is this activity's injector entry point
      ((ValidatePasswordActivity_GeneratedInjector) activity.generatedComponent()).getClass();
    }
  }
}
