/*
 * Declares the two view references of a glass segment item, an editable field and its label, with
 * no data variables. Passing 0 to the parent constructor means nothing is observed.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterGlassSegmentItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final EditText editText;

  public final TextView label;

  static {
    DEFAULT_VALUE = 0;
  }

  public AdapterGlassSegmentItemBinding(DataBindingComponent bindingComponent, View root,
      EditText editText, TextView label) {
    super(bindingComponent, root, 0);
    this.editText = editText;
    this.label = label;
  }
}
