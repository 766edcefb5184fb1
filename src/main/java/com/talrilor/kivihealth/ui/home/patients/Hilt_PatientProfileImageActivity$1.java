/*
 * Listener passed to z by the activity's constructor; its callback fetches the activity's
 * component once and casts it to the injector interface, with the activity's injected flag
 * preventing repeats.
 */
package com.talrilor.kivihealth.ui.home.patients;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PatientProfileImageActivity$1 implements OnContextAvailableListener {
    public final PatientProfileImageActivity activity;

    public Hilt_PatientProfileImageActivity$1(PatientProfileImageActivity activity) {
        this.activity = activity;
    }

    @Override  // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        // Widened to the base type to reach its injected field and f().
        Hilt_PatientProfileImageActivity hiltActivity = this.activity;
        if(!hiltActivity.injected) {
            // Set before f() is called, so a lookup that throws is not retried.
            hiltActivity.injected = true;
            ((PatientProfileImageActivity_GeneratedInjector)hiltActivity.f()).getClass();
        }
    }
}
