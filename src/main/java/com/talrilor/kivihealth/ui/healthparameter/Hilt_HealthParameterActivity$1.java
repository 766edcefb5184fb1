/*
 * Listener that holds one HealthParameterActivity. Its a method sets the activity's injected flag
 * on the first call and then casts the activity's generated component to
 * HealthParameterActivity_GeneratedInjector. Later calls find the flag set and skip the cast. The
 * ComponentActivity argument is never read.
 */
package com.talrilor.kivihealth.ui.healthparameter;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HealthParameterActivity$1 implements OnContextAvailableListener {
    public final HealthParameterActivity activity;

    public Hilt_HealthParameterActivity$1(HealthParameterActivity healthParameterActivity) {
        this.activity = healthParameterActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        Hilt_HealthParameterActivity<?, ?> hiltActivity = this.activity;
        // The flag is set before the component is fetched. If generatedComponent or the cast
        // throws, a later call will not try again.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // Resolves the activity's entry point from its component only once
            ((HealthParameterActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
        }
    }
}
