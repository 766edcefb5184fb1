/*
 * Base binding for an options dialog that keeps its edit and delete text views as final fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOptionsBinding extends ViewDataBinding {

    public final TextView editText;
    public final TextView deleteText;

    public DialogOptionsBinding(DataBindingComponent bindingComponent, View root, TextView editText
            , TextView deleteText
            ) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, root, 0);
       this.editText = editText;
        this.deleteText = deleteText;
    }
}
