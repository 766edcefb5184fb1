/*
 * Declares a row with one title text view and no variables; the 0 passed to the base class means
 * it observes nothing.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterSearchBottomDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final TextView titleText;

  public AdapterSearchBottomDialogBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
