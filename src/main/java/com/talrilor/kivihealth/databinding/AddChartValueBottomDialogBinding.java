/*
 * Meets the ViewBinding contract with no views; getRoot always returns null.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AddChartValueBottomDialogBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
