/*
 * Gives the base verification layout a binding class that only passes its component, root view and
 * local field count through to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseVerificationBinding extends ViewDataBinding {

    public FragmentBaseVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
