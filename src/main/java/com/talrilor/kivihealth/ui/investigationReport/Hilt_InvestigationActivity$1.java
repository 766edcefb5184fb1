/*
 * Listener created by the investigation activity's Hilt base constructor; when invoked it does the
 * one-time injection by setting the activity's injected flag and requesting its component.
 */
package com.talrilor.kivihealth.ui.investigationReport;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_InvestigationActivity$1 implements OnContextAvailableListener {
    public final InvestigationActivity investigationActivity;

    public Hilt_InvestigationActivity$1(InvestigationActivity investigationActivity) {
        this.investigationActivity = investigationActivity;
    }

    @Override
    public final void a(ComponentActivity activity) {
        // Repeated callbacks do nothing, because the flag is set before the component is
        // requested.
        if (!this.investigationActivity.injected) {
            this.investigationActivity.injected = true;
            // The entry point declares no members, so nothing is injected.
            InvestigationActivity_GeneratedInjector injector = (InvestigationActivity_GeneratedInjector) investigationActivity.generatedComponent();
        }
    }
}
