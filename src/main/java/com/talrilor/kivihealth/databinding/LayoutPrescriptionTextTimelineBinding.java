/*
 * Declares the two text fields of the prescription text timeline layout and static inflate methods
 * for it. LayoutPrescriptionTextTimelineBindingImpl fills the fields through the constructor. No
 * fields are observed.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPrescriptionTextTimelineBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView descriptionText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutPrescriptionTextTimelineBinding(DataBindingComponent _bindingComponent, View _root,
      TextView descriptionText, TextView titleText) {
        // Zero observed fields, so only view references live here.
        super(_bindingComponent, _root, 0);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }


  /** Inflates layout/layout_prescription_text_timeline with this binding; the caller decides whether it joins root. */
  public static LayoutPrescriptionTextTimelineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_prescription_text_timeline, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater does not apply parent layout
   * params to the root. The caller must add the returned root to a container itself.
   */
  public static LayoutPrescriptionTextTimelineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
