/*
 * Declares the participant row binding: three view fields set once in the constructor, plus
 * helpers that create the binding from layout_participants_item.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutParticipantsItemBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView tvInitials;
    public final TextView tvName;
    public final View viewBottomLine;

    /**
     * Takes the root first and the DataBindingComponent last, with the bottom-line View before the
     * two text views; callers must pass arguments in this order.
     */
    public LayoutParticipantsItemBinding(View view, View view2, TextView textView, TextView textView2, DataBindingComponent bindingComponent) {
        super(bindingComponent, view,0);
        this.tvInitials = textView;
        this.tvName = textView2;
        this.viewBottomLine = view2;
    }

    public static LayoutParticipantsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_participants_item, root, attachToRoot, null);
    }

    public static LayoutParticipantsItemBinding inflate(LayoutInflater inflater) {
        // Creates a detached root: there is no parent and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_participants_item, null, false, null);
    }
}
