/*
 * Abstract binding that exposes a layout's toolbar and tells the base class, through the 0 passed
 * to super, that it watches no fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDentalChartNavBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public ActivityDentalChartNavBinding(DataBindingComponent _bindingComponent, View _root, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
