/*
 * Callback object that the Hilt activity base constructor creates. It reads and sets the
 * activity's shared injected flag, so the generated component is resolved at most once per
 * activity instance.
 */
package com.talrilor.kivihealth.ui.jhh.lorlania;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LorlaNiaVideoCallActivity$1 implements OnContextAvailableListener {
  public final LorlaNiaVideoCallActivity activity;

  public Hilt_LorlaNiaVideoCallActivity$1(LorlaNiaVideoCallActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity componentActivity) {
    Hilt_LorlaNiaVideoCallActivity target = this.activity;
    if (!target.injected) {
      // The flag is set before the component is resolved, so any later callback on the same
      // activity skips this block.
      target.injected = true;
      // The entry point has nothing to inject; only the component is resolved.
      ((LorlaNiaVideoCallActivity_GeneratedInjector) target.generatedComponent()).getClass();
    }
  }
}
