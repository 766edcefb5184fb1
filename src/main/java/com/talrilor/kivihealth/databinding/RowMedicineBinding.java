/*
 * Abstract binding for a medicine row that holds its edit layout, info and delete icons, title
 * text and divider as final fields set once in the constructor. The constructor registers zero
 * observable fields with ViewDataBinding, so nothing in this row is watched for changes.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowMedicineBinding extends ViewDataBinding {
    public final LinearLayout editLayout;
    public final ImageView infoIcon;
    public final ImageView deleteIcon;
    public final TextView titleText;
    public final View divider;

    public RowMedicineBinding(DataBindingComponent bindingComponent, View root
        , LinearLayout editLayout, ImageView infoIcon, ImageView deleteIcon, TextView titleText
        , View divider) {
        super(bindingComponent, root, 0);
        this.editLayout = editLayout;
        this.infoIcon = infoIcon;
        this.deleteIcon = deleteIcon;
        this.titleText = titleText;
        this.divider = divider;
    }
}
