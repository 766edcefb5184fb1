/*
 * Base binding for a parameter value row showing a date and a value, with edit and delete icons.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterEditParameterValueBinding extends ViewDataBinding {
    public final TextView date;
    public final ImageView editParameterValue;
    public final ImageView deleteParameterValue;
    public final TextView value;

    /**
     * The constructor's parameter order differs from the field declaration order. Callers must
     * pass the edit icon, delete icon, date and value in that order.
     */
    public AdapterEditParameterValueBinding(View _root, ImageView editParameterValue,
        ImageView deleteParameterValue, TextView date, TextView value, DataBindingComponent _bindingComponent) {
        // No observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.date = date;
        this.editParameterValue = editParameterValue;
        this.deleteParameterValue = deleteParameterValue;
        this.value = value;
    }

}
