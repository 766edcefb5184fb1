/*
 * Declares the view holder for one vitals input: an editable value field, a label text and the
 * PrescriptionSelectBaseObserver that supplies their contents. A subclass implements setObserver.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver;

public abstract class AdapterVitalsBinding extends ViewDataBinding {
    public static final int UNSET;

    public final EditText valueInput;

    public final TextView labelText;

    public PrescriptionSelectBaseObserver observer;

    static {
        UNSET = 0;
    }

    public AdapterVitalsBinding(DataBindingComponent _bindingComponent, View _root,
        EditText valueInput, TextView labelText) {
        // Reserves one observable slot, slot 0, for the observer.
        super(_bindingComponent, _root, 1);
        this.valueInput = valueInput;
        this.labelText = labelText;
    }

    public abstract void setObserver(PrescriptionSelectBaseObserver observer);
}
