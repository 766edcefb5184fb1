/*
 * Base binding for a health state item, exposing its label and a state spinner. The static inflate
 * helper creates it from layout_item_health_state_view.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemHealthStateViewBinding extends ViewDataBinding {

    public final AppCompatSpinner healthStateSpinner;

    public final TextView labelTv;
    /**
     * A compile-time constant of 0, so callers get the value inlined.
     */
    public static final int DEFAULT_STATE = 0;
    public LayoutItemHealthStateViewBinding(DataBindingComponent bindingComponent, View root_
        , AppCompatSpinner healthStateSpinner
        , TextView labelTv
    ) {
        super(bindingComponent, root_, 0);
        this.healthStateSpinner = healthStateSpinner;
        this.labelTv = labelTv;
    }

  /** Inflates layout/layout_item_health_state_view with this binding; the caller decides whether it joins root. */
  public static LayoutItemHealthStateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes null as the DataBindingComponent; the cast to this type comes from inflateInternal's
    // generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_health_state_view, root, attachToRoot, null);
  }
}
