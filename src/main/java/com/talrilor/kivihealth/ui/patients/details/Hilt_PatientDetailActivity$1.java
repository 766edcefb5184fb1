/*
 * Listener that runs the one-time component lookup for PatientDetailActivity. When
 * onContextAvailable fires, it checks and sets the activity's injected flag, then casts
 * generatedComponent() to PatientDetailActivity_GeneratedInjector.
 */
package com.talrilor.kivihealth.ui.patients.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PatientDetailActivity$1 implements OnContextAvailableListener {
    public final PatientDetailActivity activity;

    public Hilt_PatientDetailActivity$1(PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_PatientDetailActivity hiltActivity = this.activity;
        // The flag is set before the lookup, so a repeated callback on the same activity does
        // nothing.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // Resolves the component; the injector declares no members to inject.
            ((PatientDetailActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
        }
    }
}
