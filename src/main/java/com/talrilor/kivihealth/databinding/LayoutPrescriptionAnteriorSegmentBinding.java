/*
 * Declares the anterior segment binding: seven view fields (two LinearLayouts, three TextViews and
 * two Views) set once in the constructor. The inflate helper builds the binding from
 * layout_prescription_anterior_segment.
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

public abstract class LayoutPrescriptionAnteriorSegmentBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final LinearLayout addRightAnteriorLayout;

    public final LinearLayout addleftAnteriorLayout;

    public final TextView lefteyeLabel;

    public final TextView righteyeLabel;

    public final TextView tvTitle;

    public final View viewline1;

    public final View viewline2;

    /**
     * Parameters map to fields by position: the LinearLayouts to addRightAnteriorLayout and then
     * addleftAnteriorLayout, the TextViews to lefteyeLabel, righteyeLabel and tvTitle, and the
     * Views to viewline1 and viewline2.
     */
    public LayoutPrescriptionAnteriorSegmentBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, View view2, View view3) {
        super(bindingComponent, view,0);
        this.addRightAnteriorLayout = linearLayout;
        this.addleftAnteriorLayout = linearLayout2;
        this.lefteyeLabel = textView;
        this.righteyeLabel = textView2;
        this.tvTitle = textView3;
        this.viewline1 = view2;
        this.viewline2 = view3;
    }



  /** Inflates layout/layout_prescription_anterior_segment with this binding; the caller decides whether it joins root. */
  public static LayoutPrescriptionAnteriorSegmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing null as the last argument means no DataBindingComponent is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_prescription_anterior_segment, root, attachToRoot, null);
  }
}
