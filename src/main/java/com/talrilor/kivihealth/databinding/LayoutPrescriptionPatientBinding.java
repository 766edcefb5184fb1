/*
 * Declares a binding with seven view fields (a LinearLayout, an ImageView, two TextViews and three
 * plain Views) set once in the constructor, and an inflate helper for layout_prescription_patient.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPrescriptionPatientBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final LinearLayout linearLayout;

    public final ImageView imageView;

    public final TextView textView1;

    public final TextView textView2;

    public final View view1;

    public final View view2;

    public final View view3;

    /**
     * Parameters map by position. The second parameter, view, is the root and goes to super, so
     * view2, view3 and view4 fill the fields view1, view2 and view3, and textView fills textView1.
     */
    public LayoutPrescriptionPatientBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, View view2, View view3, View view4) {
        super(bindingComponent, view,0);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.view1 = view2;
        this.view2 = view3;
        this.view3 = view4;
    }


  /** Inflates layout/layout_prescription_patient with this binding; the caller decides whether it joins root. */
  public static LayoutPrescriptionPatientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When a root is given with attachToRoot false, the parent only supplies layout parameters and
    // the inflated view stays detached; null means no DataBindingComponent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_prescription_patient, root, attachToRoot, null);
  }
}
