/*
 * Declares the views of a medicine template row for a data-bound layout: a checkbox image, a
 * medicines container, name text and a separator. It declares no binding variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterMedicinesTemplateBinding extends ViewDataBinding {

    public final ImageView templateCheckbox;

    public final LinearLayout medicinesLayout;

    public final TextView nameText;

    public final View separatorView;

    public AdapterMedicinesTemplateBinding(DataBindingComponent _bindingComponent,
            View _root, ImageView templateCheckbox,
            LinearLayout medicinesLayout, TextView nameText,
            View separatorView) {
        // Zero observable slots, so this row never registers a change listener.
        super(_bindingComponent, _root, 0);
        this.templateCheckbox = templateCheckbox;
        this.medicinesLayout = medicinesLayout;
        this.nameText = nameText;
        this.separatorView = separatorView;
    }
}
