/*
 * Implements ViewBinding without holding any views; getRoot always returns null.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogBottomPatientGroupBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
