/*
 * Holds the RecyclerView reference for a layout whose binding has no variables. The 0 passed to
 * the superclass is the count of observed local fields, so no change listeners are registered.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEHRMedicineTemplateBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;


    public FragmentEHRMedicineTemplateBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
