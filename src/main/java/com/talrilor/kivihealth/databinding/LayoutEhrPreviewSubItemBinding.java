/*
 * Abstract binding for a preview sub-item that exposes a single TextView as subTitleView.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEhrPreviewSubItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final TextView subTitleView;

    public LayoutEhrPreviewSubItemBinding(DataBindingComponent bindingComponent, View root
            , TextView subTitleView) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.subTitleView = subTitleView;
    }

}
