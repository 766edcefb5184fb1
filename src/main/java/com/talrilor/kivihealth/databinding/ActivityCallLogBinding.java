/*
 * Declares a ViewBinding whose getRoot returns null instead of a view.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityCallLogBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
