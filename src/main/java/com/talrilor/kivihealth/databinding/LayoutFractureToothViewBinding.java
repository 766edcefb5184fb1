package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views. getRoot always returns null.
 */
public final class LayoutFractureToothViewBinding implements ViewBinding {

    public LayoutFractureToothViewBinding() {
    }

    @Override
    public View getRoot() {
        return null;
    }
}
