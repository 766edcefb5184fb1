/*
 * Base binding for one inventory info row, holding its key and value text views for callers to
 * fill.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInventoryInfoRowItemBinding extends ViewDataBinding {

    public final TextView keyTv;

    public final TextView valueTv;
    public LayoutInventoryInfoRowItemBinding(DataBindingComponent bindingComponent, View root_
        , TextView keyTv
        , TextView valueTv
    ) {
        // The 0 tells ViewDataBinding there are no observed local fields.
        super(bindingComponent, root_, 0);
        this.keyTv = keyTv;
        this.valueTv = valueTv;
    }
}
