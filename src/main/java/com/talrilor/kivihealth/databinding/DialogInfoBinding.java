/*
 * A view binding holding no views, whose root accessor returns null.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogInfoBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
