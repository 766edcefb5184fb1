/*
 * Declares a binding with two view fields, a LinearLayout and a title TextView, set once in the
 * constructor, and an inflate helper for layout_prescription_glass.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPrescriptionGlassBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final LinearLayout addGlassLayout;

    public final TextView tvTitle;


    /**
     * The LinearLayout argument comes before the TextView, matching how the concrete binding
     * passes slot 2 and then slot 1.
     */
    public LayoutPrescriptionGlassBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, TextView textView) {
        // The 0 means the binding observes no fields.
        super(bindingComponent, view, 0);
        this.addGlassLayout = linearLayout;
        this.tvTitle = textView;
    }


  /** Inflates layout/layout_prescription_glass with this binding; the caller decides whether it joins root. */
  public static LayoutPrescriptionGlassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_prescription_glass, root, attachToRoot, null);
  }
}
