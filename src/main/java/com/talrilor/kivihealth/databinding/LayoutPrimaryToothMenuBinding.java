/*
 * Implements the ViewBinding interface without holding any views, and getRoot returns null.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutPrimaryToothMenuBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
