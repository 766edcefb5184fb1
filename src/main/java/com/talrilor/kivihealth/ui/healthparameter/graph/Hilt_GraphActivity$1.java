/*
 * Listener that holds one GraphActivity. Its a method sets the activity's injected flag on the
 * first call and then casts the activity's generated component to GraphActivity_GeneratedInjector.
 * Later calls see the flag and do nothing. The ComponentActivity argument is never read.
 */
package com.talrilor.kivihealth.ui.healthparameter.graph;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_GraphActivity$1 implements OnContextAvailableListener {
    public final GraphActivity activity;

    public Hilt_GraphActivity$1(GraphActivity graphActivity) {
        this.activity = graphActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        Hilt_GraphActivity<?, ?> hiltActivity = this.activity;
        // The flag is set before the component is fetched. If generatedComponent or the cast
        // throws, later calls still will not retry.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // Resolves the activity's entry point from its component only once
            ((GraphActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
        }
    }
}
