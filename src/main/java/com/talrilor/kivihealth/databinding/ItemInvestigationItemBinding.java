/*
 * Abstract binding for one investigation row. It keeps references to the row's two input fields,
 * two icons, container and a text view, plus the InvestigationItemObservable that
 * ItemInvestigationItemBindingImpl watches. One observable slot is reserved in the parent so that
 * the observable can be registered for property changes.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.investigationReport.InvestigationItemObservable;
import com.talrilor.kivihealth.view.ExtendedEditText;

public abstract class ItemInvestigationItemBinding extends ViewDataBinding {
    /**
     * Set by setObservable; when it is null, the row's views receive default values on the next
     * rebind.
     */
    public InvestigationItemObservable mObservable;

    public final EditText editText;

    public final ExtendedEditText noteInput;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ConstraintLayout container;

    public final TextView titleView;

    public ItemInvestigationItemBinding(DataBindingComponent _bindingComponent, View _root, EditText editText, ExtendedEditText noteInput, ImageView leftIcon, ImageView rightIcon, ConstraintLayout container, TextView titleView) {
        // One local observable slot, used as slot 0 for the row's observable.
        super(_bindingComponent, _root, 1);
        this.editText = editText;
        this.noteInput = noteInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setObservable(InvestigationItemObservable observable);
}
