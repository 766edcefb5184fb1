/*
 * Abstract binding that exposes the name and content inputs of an SMS template form. The concrete
 * class supplies the two views, and no variables are declared.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddSmsTemplateBinding extends ViewDataBinding {

  public final EditText templateContent;

  public final EditText templateName;

  public FragmentAddSmsTemplateBinding(DataBindingComponent bindingComponent, View root,
      EditText templateContent, EditText templateName) {
    // Reserves no observed local fields.
    super(bindingComponent, root, 0);
    this.templateContent = templateContent;
    this.templateName = templateName;
  }
}
