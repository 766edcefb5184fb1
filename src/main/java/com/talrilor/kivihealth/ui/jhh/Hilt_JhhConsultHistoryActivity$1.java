/*
 * Listener that runs the consult history activity's one-time injection step when the activity
 * reports that a context is available.
 */
package com.talrilor.kivihealth.ui.jhh;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_JhhConsultHistoryActivity$1 implements OnContextAvailableListener {
    /**
     * The activity that registered this listener. Its injected flag and f() belong to the host
     * base class.
     */
    public final JhhConsultHistoryActivity hostActivity;
    
    public Hilt_JhhConsultHistoryActivity$1(JhhConsultHistoryActivity hostActivity) {
        this.hostActivity = hostActivity;
    }
    
    @Override
    public final void a(ComponentActivity activity) {
        Hilt_JhhConsultHistoryActivity host = this.hostActivity;
        // The flag is checked and set first, so repeated callbacks do nothing and the cast below
        // runs at most once per activity.
        if (!host.injected) {
            host.injected = true;
            // The injector declares no members, so only the type and null checks remain.
            ((JhhConsultHistoryActivity_GeneratedInjector) host.f()).getClass();
        }
    }
}
