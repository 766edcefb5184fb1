/*
 * Abstract binding for a diagnosis row that holds its delete icon, title text and divider as final
 * fields set once by the constructor, which registers no observable fields with ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowDiagnosisBinding extends ViewDataBinding {
    public final ImageView deleteIcon;
    public final TextView titleText;
    public final View divider;

    public RowDiagnosisBinding(DataBindingComponent bindingComponent, View root
        , ImageView deleteIcon, TextView titleText, View divider) {
        super(bindingComponent, root, 0);
        this.deleteIcon = deleteIcon;
        this.titleText = titleText;
        this.divider = divider;
    }
}
