/*
 * Holds the views of the add-treatment-plan screen and one observer variable, with the binding
 * logic left to a subclass. The five views passed to the constructor are kept in final fields, and
 * setObserver is the only declared way to supply the observer.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanItemObserver;

public abstract class FragmentAddTreatmentPlanBinding extends ViewDataBinding {
    public AddTreatmentPlanItemObserver mObserver;
    public final EditText editText;
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final TextView textView;
    public final ConstraintLayout layout;

    public FragmentAddTreatmentPlanBinding(DataBindingComponent _bindingComponent, View _root
    , EditText editText, RecyclerView recyclerView, Spinner spinner, TextView textView, ConstraintLayout layout
    ) {
        // One observable slot is reserved, for the observer, so that its property changes can be
        // tracked.
        super(_bindingComponent, _root, 1);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.textView = textView;
        this.layout = layout;
    }
    public abstract void setObserver(AddTreatmentPlanItemObserver observer);
}
