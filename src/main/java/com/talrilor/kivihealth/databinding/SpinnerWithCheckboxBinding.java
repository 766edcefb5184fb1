/*
 * A ViewBinding implementation with no view fields, offering only the getRoot accessor.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SpinnerWithCheckboxBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
