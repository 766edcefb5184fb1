/*
 * Implements ViewBinding with no views of its own; getRoot returns null.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterCustomBottomDialogBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
