/*
 * Base binding for an inner dosage-instruction item with a title, a description and a divider
 * line. It also provides static inflate helpers for the adapter_dosage_instruction_inner_item
 * layout.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterDosageInstructionInnerItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView textDescription;
    public final TextView textTitle;
    public final View viewLine1;

    public AdapterDosageInstructionInnerItemBinding(View _root, View viewLine1, TextView textTitle,
        TextView textDescription, DataBindingComponent _bindingComponent) {
        // Passes 0 observable slots, so no data object is tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.textTitle = textTitle;
        this.textDescription = textDescription;
        this.viewLine1 = viewLine1;
    }

    /**
     * Inflates the layout through the data binding library with no binding component, attaching it
     * to root only when attachToRoot is true.
     */
    public static AdapterDosageInstructionInnerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_dosage_instruction_inner_item, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so no parent layout parameters are applied and the view is not
     * attached.
     */
    public static AdapterDosageInstructionInnerItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_dosage_instruction_inner_item, null, false, null);
    }
}
