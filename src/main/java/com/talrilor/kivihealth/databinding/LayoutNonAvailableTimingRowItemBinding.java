/*
 * Declares the typed view fields for the timing row layout, and static helpers that build a
 * binding from that layout resource through ViewDataBinding.inflateInternal. A generated subclass
 * fills the fields from the views it maps by id.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNonAvailableTimingRowItemBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final ImageView deleteBtn;

    public final TextView fromTv;

    public final TextView totv;

    public final View view;

    public LayoutNonAvailableTimingRowItemBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, View view2) {
        // The 0 matches LOCAL_FIELD_COUNT: the binding observes no fields.
        super(bindingComponent, view,0);
        this.deleteBtn = imageView;
        this.fromTv = textView;
        this.totv = textView2;
        // The field view holds a plain child View, not the root; the root goes to super.
        this.view = view2;
    }

    public static LayoutNonAvailableTimingRowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_non_available_timing_row_item, root, attachToRoot, null);
    }

    public static LayoutNonAvailableTimingRowItemBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is detached, so the caller must
        // add it to a container.
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_non_available_timing_row_item, null, false, null);
    }
}
