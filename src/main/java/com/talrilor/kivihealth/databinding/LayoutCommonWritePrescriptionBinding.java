package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

/**
 * Holds the dose inputs, the recycler view and a toggle, all fixed at construction. The visibility
 * variable is bound by the subclass.
 */
public abstract class LayoutCommonWritePrescriptionBinding extends ViewDataBinding {
    public final android.widget.EditText dose;
    public final android.widget.EditText doseDuration;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ToggleButton toggleButton;
    public CheckRecyclerviewVisibility mCheckRecyclerviewVisibility;

    public LayoutCommonWritePrescriptionBinding(DataBindingComponent _bindingComponent, View _root
        , EditText dose
        , EditText doseDuration
        , RecyclerView recyclerView
        , ToggleButton toggleButton
    ) {
        // No observed slots. Changes inside the visibility object reach the views only when the
        // subclass rebinds them itself.
        super(_bindingComponent, _root, 0);
        this.dose = dose;
        this.doseDuration = doseDuration;
        this.recyclerView = recyclerView;
        this.toggleButton = toggleButton;
    }
    public abstract void setCheckRecyclerviewVisibility(CheckRecyclerviewVisibility CheckRecyclerviewVisibility);
}
