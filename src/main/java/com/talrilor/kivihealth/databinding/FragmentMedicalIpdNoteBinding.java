/*
 * Abstract binding base that forwards its component, root view and local field count to
 * ViewDataBinding and adds no fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMedicalIpdNoteBinding extends ViewDataBinding {
    public FragmentMedicalIpdNoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
