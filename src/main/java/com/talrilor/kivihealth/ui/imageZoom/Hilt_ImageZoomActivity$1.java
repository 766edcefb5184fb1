/*
 * Listener given to z by the activity's constructor; its callback looks up the activity's
 * component once, casts it to the injector interface, and relies on the injected flag.
 */
package com.talrilor.kivihealth.ui.imageZoom;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ImageZoomActivity$1 implements OnContextAvailableListener {
    public final ImageZoomActivity activity;

    public Hilt_ImageZoomActivity$1(ImageZoomActivity activity) {
        this.activity = activity;
    }

    @Override  // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        // Widened to the base type to reach injected and f().
        Hilt_ImageZoomActivity hiltActivity = this.activity;
        if(!hiltActivity.injected) {
            // Set before f(), so a lookup that throws is not repeated.
            hiltActivity.injected = true;
            ((ImageZoomActivity_GeneratedInjector)hiltActivity.f()).getClass();
        }
    }
}
