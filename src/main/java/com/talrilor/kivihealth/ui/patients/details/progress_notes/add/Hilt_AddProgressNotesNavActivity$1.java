/*
 * Listener that runs the one-time component lookup for AddProgressNotesNavActivity. When
 * onContextAvailable fires, it checks and sets the activity's injected flag, then casts
 * generatedComponent() to AddProgressNotesNavActivity_GeneratedInjector.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.add;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AddProgressNotesNavActivity$1 implements OnContextAvailableListener {
    public final AddProgressNotesNavActivity activity;

    public Hilt_AddProgressNotesNavActivity$1(AddProgressNotesNavActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_AddProgressNotesNavActivity hiltActivity = this.activity;
        // The flag is set before the lookup, so a repeated callback on the same activity instance
        // does nothing.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // Resolves the component; the injector declares no members to inject.
            ((AddProgressNotesNavActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
        }
    }
}
