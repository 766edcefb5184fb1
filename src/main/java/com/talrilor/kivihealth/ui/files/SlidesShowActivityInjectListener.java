/*
 * Callback that performs SlidesShowActivity's one-time Hilt injection when invoked, holding the
 * activity it was created for.
 */
package com.talrilor.kivihealth.ui.files;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class SlidesShowActivityInjectListener implements OnContextAvailableListener {
    public final SlidesShowActivity slidesShowActivity;

    public SlidesShowActivityInjectListener(SlidesShowActivity slidesShowActivity) {
        this.slidesShowActivity = slidesShowActivity;
    }

    @Override
    public final void a(ComponentActivity activity) {
        Hilt_SlidesShowActivity<?, ?> hiltActivity = this.slidesShowActivity;
        // Ignores the activity argument and uses the stored one; once the injected flag is set,
        // later calls do nothing.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // Only null-checks the injector; it has no members to inject.
            ((SlidesShowActivity_GeneratedInjector) hiltActivity.f()).getClass();
        }
    }
}
