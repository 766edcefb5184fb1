/*
 * Abstract binding for a complaint row that holds its delete icon, title, severity and duration
 * texts and divider as final fields. Its constructor takes the root first and the binding
 * component last, and passes ViewDataBinding a fixed observable field count of 0.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowComplaintsBinding extends ViewDataBinding {

    public final ImageView deleteIcon;
    public final TextView titleText;
    public final TextView severityText;
    public final TextView durationText;
    public final View divider;

    public RowComplaintsBinding(View root, View divider, ImageView deleteIcon, TextView titleText
        , TextView severityText, TextView durationText, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.deleteIcon = deleteIcon;
        this.titleText = titleText;
        this.severityText = severityText;
        this.durationText = durationText;
        this.divider = divider;
    }
}
