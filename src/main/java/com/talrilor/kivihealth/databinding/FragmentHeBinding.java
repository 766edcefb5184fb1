/*
 * Declares the binding for a layout whose bound view is an included
 * LayoutCommonWritePrescriptionBinding, plus a CheckRecyclerviewVisibility value that a subclass
 * stores through setVisibility.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public abstract class FragmentHeBinding extends ViewDataBinding {
    public final com.talrilor.kivihealth.databinding.LayoutCommonWritePrescriptionBinding writePrescriptionBinding;
    public CheckRecyclerviewVisibility mVisibility;
    public FragmentHeBinding(DataBindingComponent _bindingComponent, View _root
        , com.talrilor.kivihealth.databinding.LayoutCommonWritePrescriptionBinding writePrescriptionBinding) {
        // The 1 reserves one observed-field slot; slot 0 is the one the subclass's onFieldChange
        // maps to the included binding.
        super(_bindingComponent, _root, 1);
        this.writePrescriptionBinding = writePrescriptionBinding;
    }
    public abstract void setVisibility(CheckRecyclerviewVisibility Visibility);
}
