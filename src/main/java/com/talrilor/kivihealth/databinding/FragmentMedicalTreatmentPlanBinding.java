/*
 * Abstract binding exposing the layout's RecyclerView as a typed field; it passes 0 as the
 * observable field count, so it watches no objects.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMedicalTreatmentPlanBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentMedicalTreatmentPlanBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
