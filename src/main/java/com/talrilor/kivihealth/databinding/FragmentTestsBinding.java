/*
 * Declares the tests screen's card view, its included prescription binding and a visibility model
 * that subclasses push into that include. The 1 passed to the parent reserves one observable slot,
 * which the implementation uses for the included binding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public abstract class FragmentTestsBinding extends ViewDataBinding {

    public final CardView cardView;
    public final LayoutCommonWritePrescriptionBinding prescriptionBinding;

    public CheckRecyclerviewVisibility visibilityModel;

    public FragmentTestsBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView,LayoutCommonWritePrescriptionBinding prescriptionBinding) {
        super(dataBindingComponent, view, 1);
        this.cardView = cardView;
        this.prescriptionBinding = prescriptionBinding;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the include
     * receives it on the next pass.
     */
    public abstract void setVisibilityModel(CheckRecyclerviewVisibility checkRecyclerviewVisibility);

}
