/*
 * Holds no views; getRoot always returns null for this spinner row binding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterCalendarSpinnerBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
