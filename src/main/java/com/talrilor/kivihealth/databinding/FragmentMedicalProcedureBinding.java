/*
 * Abstract binding that exposes the layout's RecyclerView as a typed field; the 0 passed to the
 * super constructor means no observable fields are watched.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMedicalProcedureBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;

    public FragmentMedicalProcedureBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerview) {
        super(_bindingComponent, _root, 0);
        this.recyclerview = recyclerview;
    }
}
