/*
 * Listener that holds one HandWritingActivity. Its a method sets the activity's injected flag on
 * the first call and then casts the activity's generated component to
 * HandWritingActivity_GeneratedInjector. Later calls find the flag set and do nothing. The
 * ComponentActivity argument is never read.
 */
package com.talrilor.kivihealth.ui.handwriting;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HandWritingActivity$1 implements OnContextAvailableListener {
    public final HandWritingActivity activity;

    public Hilt_HandWritingActivity$1(HandWritingActivity handWritingActivity) {
        this.activity = handWritingActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        Hilt_HandWritingActivity<?, ?> hiltActivity = this.activity;
        // injected is set before the component is fetched. If generatedComponent or the cast
        // throws, a later call still will not retry.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // Resolves the activity's entry point from its component only once
            ((HandWritingActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
        }
    }
}
