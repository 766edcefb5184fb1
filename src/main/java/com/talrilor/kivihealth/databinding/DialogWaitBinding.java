/*
 * Holds the single ImageView of a wait dialog layout, passed in by the subclass; the 0 given to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWaitBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView spinnerImage;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogWaitBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView spinnerImage) {
    super(_bindingComponent, _root, 0);
    this.spinnerImage = spinnerImage;
  }
}
