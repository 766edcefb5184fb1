/*
 * Callback that injects an AutoSuggestionActivity at most once. It reads and sets the activity's
 * public injected flag, then fetches the activity's component and casts it to the entry-point
 * interface.
 */
package com.talrilor.kivihealth.ui.vaccination;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AutoSuggestionActivity$1 implements OnContextAvailableListener {
    public final AutoSuggestionActivity activity;

    public Hilt_AutoSuggestionActivity$1(AutoSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        // Setting the flag before fetching the component makes every later call a no-op.
        if (!activity.injected) {
            activity.injected = true;
            // The injector has no members to inject; only its presence is checked.
            ((AutoSuggestionActivity_GeneratedInjector) activity.generatedComponent()).getClass();
        }
    }
}
