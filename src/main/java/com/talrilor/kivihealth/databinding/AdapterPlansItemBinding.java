/*
 * Abstract binding for a plan row that holds a checkbox and an amount-due text view. Two static
 * helpers inflate the adapter_plans_item layout through ViewDataBinding.inflateInternal.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterPlansItemBinding extends ViewDataBinding {
           /**
            * The root view comes first and the DataBindingComponent last, the reverse of the other
            * bindings, so callers must pass arguments in this order.
            */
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

    /**
     * attachToRoot decides whether the inflated row is added to root; no DataBindingComponent is
     * passed.
     */
    public static AdapterPlansItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_plans_item, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the row gets no parent layout parameters.
     */
    public static AdapterPlansItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_plans_item, null, false, null);
    }
}
