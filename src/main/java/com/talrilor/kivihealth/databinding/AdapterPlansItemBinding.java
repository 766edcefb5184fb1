package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The constructor takes the root view first and the binding component last, unlike the other
 * bindings here, so callers must pass arguments in this order.
 */
public abstract class AdapterPlansItemBinding extends ViewDataBinding {
           public AdapterPlansItemBinding(View root_,
         CheckBox treatmentplanCheckbox,
         TextView amountDue,
         DataBindingComponent bindingComponent) {
        super(bindingComponent, root_, rootBindingIndex);
                this.amountDue = amountDue;
                this.treatmentplanCheckbox = treatmentplanCheckbox;
    }
    public final TextView amountDue;
    public final CheckBox treatmentplanCheckbox;
    public static final int rootBindingIndex = 0;
}
