/*
 * Exposes the included write-prescription layout binding and a CheckRecyclerviewVisibility
 * variable that the concrete subclass passes down into that binding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public abstract class FragmentComplaintsBinding extends ViewDataBinding {

    public CheckRecyclerviewVisibility mRecyclerviewVisibility;

    public final LayoutCommonWritePrescriptionBinding writePrescriptionBinding;

    public FragmentComplaintsBinding(DataBindingComponent _bindingComponent, View _root,
        LayoutCommonWritePrescriptionBinding writePrescriptionBinding) {
        // One local observable slot is reserved; the subclass uses slot 0 to watch the included
        // binding.
        super(_bindingComponent, _root, 1);
        this.writePrescriptionBinding = writePrescriptionBinding;
    }

    public abstract void setRecyclerviewVisibility(CheckRecyclerviewVisibility recyclerviewVisibility);
}
