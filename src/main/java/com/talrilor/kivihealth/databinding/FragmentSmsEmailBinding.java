/*
 * Holds the SMS email screen's single RecyclerView for subclasses; the 0 passed to the parent
 * means no observable fields are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSmsEmailBinding extends ViewDataBinding {

    public final RecyclerView smsEmailRecyclerView;

    public FragmentSmsEmailBinding(DataBindingComponent dataBindingComponent, View view,RecyclerView smsEmailRecyclerView) {
        super(dataBindingComponent, view, 0);
        this.smsEmailRecyclerView = smsEmailRecyclerView;
    }

}
