/*
 * Holds an add-test row's cross icon and test-name text as final fields set in the constructor.
 * INITIAL_VALUE is a static constant fixed at 0, and the superclass is told there are no
 * observable fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AddTestAdapterBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  public final ImageView imageCross;

  public final TextView textTestName;

  static {
    INITIAL_VALUE = 0;
  }

  public AddTestAdapterBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageCross, TextView textTestName) {
    super(_bindingComponent, _root, 0);
    this.imageCross = imageCross;
    this.textTestName = textTestName;
  }
}
