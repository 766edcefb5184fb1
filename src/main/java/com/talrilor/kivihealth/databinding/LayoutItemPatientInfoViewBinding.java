/*
 * Base binding for a patient info item, exposing a label, value text and divider view. The static
 * inflate helper creates it from layout_item_patient_info_view.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemPatientInfoViewBinding extends ViewDataBinding {

    public final View dividerView;
    public final TextView labelTv;

    /**
     * A compile-time constant of 0, inlined into any caller.
     */
    public static final int DEFAULT_STATE = 0;

    public final TextView valueTv;
    /**
     * Takes the root first and the DataBindingComponent last, but still forwards them to the
     * superclass in its usual order.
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

  /** Inflates layout/layout_item_patient_info_view with this binding; the caller decides whether it joins root. */
  public static LayoutItemPatientInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes null as the DataBindingComponent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_patient_info_view, root, attachToRoot, null);
  }
}
