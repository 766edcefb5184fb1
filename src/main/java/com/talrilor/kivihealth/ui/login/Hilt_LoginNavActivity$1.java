/*
 * Callback object built by the Hilt login-navigation activity constructor. It reads and sets the
 * activity's injected flag so that component resolution happens at most once per instance.
 */
package com.talrilor.kivihealth.ui.login;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginNavActivity$1 implements OnContextAvailableListener {
  public final LoginNavActivity activity;

  public Hilt_LoginNavActivity$1(LoginNavActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity componentActivity) {
    Hilt_LoginNavActivity target = this.activity;
    if (!target.injected) {
      // The flag is set before the component is resolved, so a repeated callback on the same
      // activity skips this block.
      target.injected = true;
      // The entry point has nothing to inject; only the component is resolved.
      ((LoginNavActivity_GeneratedInjector) target.generatedComponent()).getClass();
    }
  }
}
