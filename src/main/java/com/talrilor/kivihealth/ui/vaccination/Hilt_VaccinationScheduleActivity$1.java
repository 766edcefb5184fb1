/*
 * Callback that injects a VaccinationScheduleActivity at most once. It reads and sets the
 * activity's public injected flag, then fetches the activity's component and casts it to the
 * activity's entry-point interface.
 */
package com.talrilor.kivihealth.ui.vaccination;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_VaccinationScheduleActivity$1 implements OnContextAvailableListener {
    public final VaccinationScheduleActivity activity;

    public Hilt_VaccinationScheduleActivity$1(VaccinationScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        // The flag is set before the component is fetched, so any later call finds it true and
        // does nothing.
        if (!activity.injected) {
            activity.injected = true;
            // The injector has no members to inject; only its presence is checked.
            ((VaccinationScheduleActivity_GeneratedInjector) activity.generatedComponent()).getClass();
        }
    }
}
