/*
 * Base binding for the invoice treatment-plan picker, holding one RecyclerView. The parent
 * constructor is given zero local fields, so no observable is watched.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSelectInvoiceTreatmentPlanBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentSelectInvoiceTreatmentPlanBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
