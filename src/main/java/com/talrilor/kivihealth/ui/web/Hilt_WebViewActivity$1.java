/*
 * Registered on a WebViewActivity, it performs the injection step once when the context first
 * becomes available. It marks the activity injected and casts its component to the WebViewActivity
 * injector type.
 */
package com.talrilor.kivihealth.ui.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WebViewActivity$1 implements OnContextAvailableListener {
    public final WebViewActivity activity;

    public Hilt_WebViewActivity$1(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_WebViewActivity hilt_WebViewActivity = this.activity;
        // Setting the flag first means any repeated context callback on the same instance does
        // nothing.
        if (!hilt_WebViewActivity.injected) {
            hilt_WebViewActivity.injected = true;
            ((WebViewActivity_GeneratedInjector) hilt_WebViewActivity.generatedComponent()).getClass();
        }
    }
}
