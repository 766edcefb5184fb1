/*
 * Declares the view holder for a vitals row with a fixed layout: a container, an editable value
 * field, a name text and a unit text, with no bound variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterVitalsRowBinding extends ViewDataBinding {
    public static final int UNSET;

    public final ConstraintLayout rowLayout;

    public final EditText valueInput;

    public final TextView nameText;

    public final TextView unitText;

    static {
        UNSET = 0;
    }

    public AdapterVitalsRowBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout rowLayout, EditText valueInput, TextView nameText, TextView unitText) {
        // 0 reserves no observable slots, since nothing is watched.
        super(_bindingComponent, _root, 0);
        this.rowLayout = rowLayout;
        this.valueInput = valueInput;
        this.nameText = nameText;
        this.unitText = unitText;
    }
}
