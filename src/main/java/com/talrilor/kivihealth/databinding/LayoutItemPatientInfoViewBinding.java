package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Patient info row with a label, a value and a divider view.
 */
public abstract class LayoutItemPatientInfoViewBinding extends ViewDataBinding {

    public final View dividerView;
    public final TextView labelTv;

    /**
     * A compile-time constant of 0 that callers copy in at compile time.
     */
    public static final int DEFAULT_STATE = 0;

    public final TextView valueTv;
    /**
     * Unlike the other bindings here, root_ comes first and the component comes last.
     */
    public LayoutItemPatientInfoViewBinding(View root_
        , View dividerView
        , TextView labelTv
        , TextView valueTv
        , DataBindingComponent bindingComponent
    ) {
        super(bindingComponent, root_, 0);
        this.labelTv = labelTv;
        this.dividerView = dividerView;
        this.valueTv = valueTv;
    }
}
