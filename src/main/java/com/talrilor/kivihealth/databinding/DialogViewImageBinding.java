/*
 * A ViewBinding implementation with no view fields; getRoot returns null.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogViewImageBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
