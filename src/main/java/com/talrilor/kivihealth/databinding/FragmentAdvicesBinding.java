/*
 * Declares the advices screen's card view, its included write-prescription binding and a
 * visibility variable, leaving the binding logic to a subclass.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public abstract class FragmentAdvicesBinding extends ViewDataBinding {
    public CheckRecyclerviewVisibility mVisibility;
    public final CardView cardView;
    /**
     * Nested binding for the included write-prescription layout; callers reach its views and
     * variables through this field.
     */
    public final LayoutCommonWritePrescriptionBinding prescriptionLayout;

    public FragmentAdvicesBinding(DataBindingComponent _bindingComponent, View _root
    , CardView cardView, LayoutCommonWritePrescriptionBinding prescriptionLayout
    ) {
        // One observable slot is reserved for change callbacks.
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.prescriptionLayout = prescriptionLayout;
    }
    public abstract void setVisibility(CheckRecyclerviewVisibility visibility);
}
