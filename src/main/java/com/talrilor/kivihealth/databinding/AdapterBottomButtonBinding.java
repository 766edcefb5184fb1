/*
 * Base binding holding one Button from its layout, with no variables or observed fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterBottomButtonBinding extends ViewDataBinding {
  public final Button button;

  public AdapterBottomButtonBinding(DataBindingComponent bindingComponent, View root,
      Button button) {
    super(bindingComponent, root, 0);
    this.button = button;
  }
}
