/*
 * Declares a binding with four view fields (a LinearLayout, a title TextView and two plain Views)
 * set once in the constructor, and an inflate helper for layout_prescription_ophthal.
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

public abstract class LayoutPrescriptionOphthalBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final LinearLayout addOphthalTableLayout;

    public final TextView tvTitle;

    public final View view1;

    public final View view2;

    /**
     * Parameter names are shifted by one against the fields: view2 fills view1 and view3 fills
     * view2, because view is the root passed to super.
     */
    public LayoutPrescriptionOphthalBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, TextView textView, View view2, View view3) {
        super(bindingComponent, view,0);
        this.addOphthalTableLayout = linearLayout;
        this.tvTitle = textView;
        this.view1 = view2;
        this.view2 = view3;
    }


  /** Inflates layout/layout_prescription_ophthal with this binding; the caller decides whether it joins root. */
  public static LayoutPrescriptionOphthalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing null as the last argument builds the binding without a DataBindingComponent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_prescription_ophthal, root, attachToRoot, null);
  }
}
