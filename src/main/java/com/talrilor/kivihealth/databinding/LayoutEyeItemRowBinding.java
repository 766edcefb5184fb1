/*
 * Abstract binding for layout_eye_item_row that keeps final references to four guide-line views
 * and viewRightDivide1. It inflates the layout together with its binding through
 * ViewDataBinding.inflateInternal.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEyeItemRowBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final View guideGdLine1;

  public final View guideGdLine2;

  public final View guideGdLine3;

  public final View guideGdLine4;

  public final View viewRightDivide1;

  public LayoutEyeItemRowBinding(DataBindingComponent _bindingComponent, View _root,
      View guideGdLine1, View guideGdLine2, View guideGdLine3, View guideGdLine4,
      View viewRightDivide1) {
    // Passes no observed local fields to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.guideGdLine1 = guideGdLine1;
    this.guideGdLine2 = guideGdLine2;
    this.guideGdLine3 = guideGdLine3;
    this.guideGdLine4 = guideGdLine4;
    this.viewRightDivide1 = viewRightDivide1;
  }

  /** Inflates layout/layout_eye_item_row with this binding; the caller decides whether it joins root. */
  public static LayoutEyeItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes null as the DataBindingComponent; unlike the child-item binding, it has no overload
    // without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_eye_item_row, root, attachToRoot, null);
  }
}
