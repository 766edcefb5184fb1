/*
 * Holds the treatment plan screen's RecyclerView for a layout with no bound variables; the 0
 * passed to super reserves no observer slots.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTreatmentPlanBinding extends ViewDataBinding {


    public final RecyclerView treatmentPlanList;

    public FragmentTreatmentPlanBinding(DataBindingComponent __bindingComponent, View __root, RecyclerView treatmentPlanList) {
        super(__bindingComponent, __root, 0);
        this.treatmentPlanList = treatmentPlanList;
    }

}
