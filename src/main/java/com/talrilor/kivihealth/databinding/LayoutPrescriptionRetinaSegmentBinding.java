/*
 * Declares the typed view fields for the retina segment layout and a static inflate entry point.
 * The base is built with no observed fields, so it only holds views.
 * LayoutPrescriptionRetinaSegmentBindingImpl supplies each field by passing cast slots from its
 * mapped bindings array into the constructor, in the constructor's parameter order.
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

public abstract class LayoutPrescriptionRetinaSegmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Receives slot 4 (addRightSegmentOneLayout) from the Impl.
     */
    public final LinearLayout addRightSegmentOneLayout;
    /**
     * Receives slot 7, whose view id is addleftSegmentOneLayout with a lower-case l.
     */
    public final LinearLayout addLeftSegmentOneLayout;
    /**
     * Receives slot 5 (lefteyeSegmentOneLabel).
     */
    public final TextView leftEyeSegmentOneLabel;
    /**
     * Receives slot 2 (righteyeSegmentOneLabel).
     */
    public final TextView rightEyeSegmentOneLabel;
    /**
     * Receives slot 1 (tv_title).
     */
    public final TextView titleText;
    /**
     * Receives slots 3 and 6 respectively (viewlineSegmentOne1 and viewlineSegmentOne2).
     */
    public final View segmentOneLine1;
    public final View segmentOneLine2;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The Impl passes its casts positionally, so reordering these parameters silently assigns
     * views to the wrong fields unless the Impl's argument list changes with them.
     */
    public LayoutPrescriptionRetinaSegmentBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout addRightSegmentOneLayout, LinearLayout addLeftSegmentOneLayout,
      TextView leftEyeSegmentOneLabel, TextView rightEyeSegmentOneLabel, TextView titleText,
      View segmentOneLine1, View segmentOneLine2) {
        // Passes 0 as the observed-field count, so this binding watches no observable objects.
        super(_bindingComponent, _root, 0);
        this.addRightSegmentOneLayout = addRightSegmentOneLayout;
        this.addLeftSegmentOneLayout = addLeftSegmentOneLayout;
        this.leftEyeSegmentOneLabel = leftEyeSegmentOneLabel;
        this.rightEyeSegmentOneLabel = rightEyeSegmentOneLabel;
        this.titleText = titleText;
        this.segmentOneLine1 = segmentOneLine1;
        this.segmentOneLine2 = segmentOneLine2;
    }


  /** Inflates layout/layout_prescription_retina_segment with this binding; the caller decides whether it joins root. */
  public static LayoutPrescriptionRetinaSegmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_prescription_retina_segment, root, attachToRoot, null);
  }
}
