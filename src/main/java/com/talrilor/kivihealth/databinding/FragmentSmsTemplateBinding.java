/*
 * Holds the SMS template screen's single RecyclerView for subclasses; the 0 passed to the parent
 * means no observable fields are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSmsTemplateBinding extends ViewDataBinding {

    public final RecyclerView smsTemplateList;

    public FragmentSmsTemplateBinding(DataBindingComponent dataBindingComponent, View view,RecyclerView smsTemplateList) {
        super(dataBindingComponent, view, 0);
        this.smsTemplateList = smsTemplateList;
    }

}
