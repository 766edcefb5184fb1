/*
 * Declares the views of a layout with a label TextView, a CardView and a RecyclerView, plus a
 * CheckRecyclerviewVisibility value that a subclass stores through setVisibility.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public abstract class FragmentHeParameterBinding extends ViewDataBinding {
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public CheckRecyclerviewVisibility mVisibility;
    public FragmentHeParameterBinding(View _root
        , TextView label
        , CardView cardView
        , DataBindingComponent _bindingComponent
        , RecyclerView recyclerView) {
        // The 0 passed to the base class reserves no observed-field slots for this binding.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.label = label;
    }
    public abstract void setVisibility(CheckRecyclerviewVisibility Visibility);
    /**
     * Assigned in the constructor above even though declared here; Java allows this, since the
     * field only has to be set once during construction.
     */
    public final TextView label;
}
