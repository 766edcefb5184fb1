/*
 * Abstract binding for a row of one text view and one plain view, with no bound variables. The two
 * inflate overloads build it from the layout, either under a given parent or with no parent.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterClinicTreatmentInnerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView procedureText;
    public final View lineView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdapterClinicTreatmentInnerBinding(DataBindingComponent bindingComponent, View root
        , TextView procedureText
        , View lineView
        ) {
        // The 0 means this row observes no fields, so its views change only when code sets them
        // directly.
        super(bindingComponent, root, 0);
        this.procedureText = procedureText;
        this.lineView = lineView;
    }

    public static AdapterClinicTreatmentInnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_clinic_treatment_inner, root, attachToRoot, null);
    }

    public static AdapterClinicTreatmentInnerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_clinic_treatment_inner, null, false, null);
    }
}
