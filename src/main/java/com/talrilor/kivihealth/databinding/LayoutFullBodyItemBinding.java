/*
 * Abstract data binding for a full-body list item: it holds a label text view and a count view of
 * the project's equal-width-height text view type, and declares no observable fields or variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.home.calendar.EqualWidthHeightTextView;

public abstract class LayoutFullBodyItemBinding extends ViewDataBinding {
    public final TextView labelView;

    public final EqualWidthHeightTextView countView;

    public LayoutFullBodyItemBinding(DataBindingComponent _bindingComponent, View _root
        , EqualWidthHeightTextView countView, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.countView = countView;
        this.labelView = labelView;
    }
}
