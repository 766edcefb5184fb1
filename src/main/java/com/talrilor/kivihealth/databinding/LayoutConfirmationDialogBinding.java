/*
 * Implements ViewBinding with no view fields; getRoot is its only member.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutConfirmationDialogBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
