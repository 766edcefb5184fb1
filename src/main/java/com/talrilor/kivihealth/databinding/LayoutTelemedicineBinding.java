/*
 * Abstract binding base that holds the check box, container and title view of the telemedicine
 * layout and tracks no observable fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTelemedicineBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final TextView titleView;

    public LayoutTelemedicineBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox
        , ConstraintLayout container
        , TextView titleView
    ) {
        // The final 0 is the count of observable local fields, so no object is ever registered for
        // change callbacks on this binding.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.container = container;
        this.titleView = titleView;
    }
}
