/*
 * Base binding for the statistics row layout, exposing its key and value text views. The 0 passed
 * to ViewDataBinding means no fields are observed.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInventoryStatisticsBinding extends ViewDataBinding {

    public final TextView keyTv;

    public final TextView valueTv;
    public LayoutInventoryStatisticsBinding(DataBindingComponent bindingComponent, View root_
        , TextView keyTv
        , TextView valueTv
    ) {
        super(bindingComponent, root_, 0);
        this.keyTv = keyTv;
        this.valueTv = valueTv;
    }
}
