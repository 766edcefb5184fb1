/*
 * Context-available listener that the Hilt_FullBodyActivity constructor creates around the
 * FullBodyActivity it belongs to; its callback does the one-time component lookup.
 */
package com.talrilor.kivihealth.ui.patients.fullbody;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FullBodyActivity$1 implements OnContextAvailableListener {
    public Hilt_FullBodyActivity$1(FullBodyActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    public final FullBodyActivity hostActivity;

    @Override
    public final void a(ComponentActivity activity) {
        // The flag lives on the activity, so after the first callback any later one does nothing.
        if (!hostActivity.injected) {
            hostActivity.injected = true;
            // The generated injector declares no members to inject.
            FullBodyActivity_GeneratedInjector generatedInjector = (FullBodyActivity_GeneratedInjector) hostActivity.generatedComponent();
        }
    }
}
