/*
 * Abstract data-binding base with no view fields; it forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogInstructionBinding extends ViewDataBinding {
    public DialogInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
