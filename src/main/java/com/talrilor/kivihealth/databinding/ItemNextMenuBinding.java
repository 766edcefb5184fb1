/*
 * Implements ViewBinding with no fields; getRoot always returns null.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemNextMenuBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
