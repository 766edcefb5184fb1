/*
 * Holds the frame layout of an empty treatment-plan card, supplied by a subclass. The base class
 * is told there are no observable fields to watch.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoTreatmentPlanBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FrameLayout frameLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public LayoutNoTreatmentPlanBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
  }
}
