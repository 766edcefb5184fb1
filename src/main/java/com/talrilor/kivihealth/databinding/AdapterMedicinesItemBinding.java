/*
 * Declares the views of a medicine entry row for a data-bound layout: an autocomplete name input,
 * expand icon, text container, instructions layout, name text and separator. The row's one bound
 * variable is a NewWritePrescriptionObservable, set through setObservable in the concrete
 * subclass.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;

public abstract class AdapterMedicinesItemBinding extends ViewDataBinding {

    public final AutoCompleteTextView medicineNameInput;

    public final ImageView expandIcon;

    public final ConstraintLayout layoutText;

    public final LinearLayout instructionsLayout;

    public final TextView medicineNameText;

    public final View separatorView;

    /**
     * Holds the currently bound observable; the subclass assigns it in setObservable and reads it
     * during executeBindings.
     */
    public NewWritePrescriptionObservable mObservable;

    public AdapterMedicinesItemBinding(DataBindingComponent _bindingComponent,
            View _root, AutoCompleteTextView medicineNameInput,
            ImageView expandIcon, ConstraintLayout layoutText,
            LinearLayout instructionsLayout, TextView medicineNameText,
            View separatorView) {
        // One observable slot is reserved, which the subclass uses for the observable at local
        // field id 0.
        super(_bindingComponent, _root, 1);
        this.medicineNameInput = medicineNameInput;
        this.expandIcon = expandIcon;
        this.layoutText = layoutText;
        this.instructionsLayout = instructionsLayout;
        this.medicineNameText = medicineNameText;
        this.separatorView = separatorView;
    }

    public abstract void setObservable(NewWritePrescriptionObservable observable);
}
