/*
 * Listener that runs the consult filter activity's one-time injection step when the activity
 * reports that a context is available.
 */
package com.talrilor.kivihealth.ui.jhh.filter;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_JhhConsultFilterActivity$1 implements OnContextAvailableListener {
    /**
     * The activity that registered this listener. Its injected flag and f() belong to the host
     * base class.
     */
    public final JhhConsultFilterActivity hostActivity;
    
    public Hilt_JhhConsultFilterActivity$1(JhhConsultFilterActivity hostActivity) {
        this.hostActivity = hostActivity;
    }
    
    @Override
    public final void a(ComponentActivity activity) {
        Hilt_JhhConsultFilterActivity host = this.hostActivity;
        // The flag is checked and set first, so repeated callbacks do nothing and the cast below
        // runs at most once per activity.
        if (!host.injected) {
            host.injected = true;
            // The injector declares no members, so only the type and null checks remain.
            ((JhhConsultFilterActivity_GeneratedInjector) host.f()).getClass();
        }
    }
}
