/*
 * Listens for the activity's context becoming available. At most once per activity instance, it
 * marks the activity injected and fetches its component cast to the PdfWebViewActivity injector
 * type.
 */
package com.talrilor.kivihealth.ui.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PdfWebViewActivity$1 implements OnContextAvailableListener {
    public final PdfWebViewActivity activity;

    public Hilt_PdfWebViewActivity$1(PdfWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_PdfWebViewActivity hilt_PdfWebViewActivity = this.activity;
        // The flag is set before the component lookup, so later context callbacks on the same
        // activity skip this block.
        if (!hilt_PdfWebViewActivity.injected) {
            hilt_PdfWebViewActivity.injected = true;
            ((PdfWebViewActivity_GeneratedInjector) hilt_PdfWebViewActivity.generatedComponent()).getClass();
        }
    }
}
