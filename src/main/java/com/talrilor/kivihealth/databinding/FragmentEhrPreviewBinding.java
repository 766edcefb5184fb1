/*
 * Exposes the single preview RecyclerView of its layout; the binding has no variables and passes 0
 * observed local fields to the superclass.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEhrPreviewBinding extends ViewDataBinding {
    public final RecyclerView previewRecyclerView;


    public FragmentEhrPreviewBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView previewRecyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.previewRecyclerView = previewRecyclerView;
    }
}
