/*
 * Exposes the inventory screen's toolbar as a final field. The implementing class supplies binding
 * behavior.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Only the toolbar is a field. Other views in the layout have no reference here.
 */
public abstract class ActivityInventoryBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public ActivityInventoryBinding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
