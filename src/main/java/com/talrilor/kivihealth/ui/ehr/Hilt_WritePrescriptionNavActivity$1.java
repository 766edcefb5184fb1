/*
 * Context-available callback that performs the activity's one-time injection step. The injected
 * flag on the activity turns any repeated callback into a no-op.
 */
package com.talrilor.kivihealth.ui.ehr;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WritePrescriptionNavActivity$1 implements OnContextAvailableListener {
    /**
     * The activity this callback was constructed with. Its injected flag and f method are used by
     * the callback.
     */
    public final WritePrescriptionNavActivity activity;

    public Hilt_WritePrescriptionNavActivity$1(WritePrescriptionNavActivity writePrescriptionNavActivity) {
        this.activity = writePrescriptionNavActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        Hilt_WritePrescriptionNavActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // the generated injector has nothing to inject
            ((WritePrescriptionNavActivity_GeneratedInjector) hiltActivity.f()).getClass();
        }
    }

}
