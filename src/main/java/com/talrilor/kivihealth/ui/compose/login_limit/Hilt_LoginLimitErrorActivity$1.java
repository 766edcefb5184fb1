/*
 * Listener that runs the login-limit activity's injection step once, when its context becomes
 * available: it fetches the activity's component and casts it to the activity's injector
 * interface.
 */
package com.talrilor.kivihealth.ui.compose.login_limit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginLimitErrorActivity$1 implements OnContextAvailableListener {
  public final LoginLimitErrorActivity host;

  public Hilt_LoginLimitErrorActivity$1(LoginLimitErrorActivity host) {
    this.host = host;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_LoginLimitErrorActivity activity = host;
    // The injected flag makes any later callback skip the step for this activity instance.
    if (!activity.injected) {
      activity.injected = true;
      // Only checks that the component is this activity's injector entry point
      ((LoginLimitErrorActivity_GeneratedInjector) activity.generatedComponent()).getClass();
    }
  }
}
