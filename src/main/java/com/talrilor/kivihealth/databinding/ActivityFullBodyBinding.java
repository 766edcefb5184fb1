/*
 * Exposes the toolbar of a full-body screen layout as a final field. Binding behavior is left to
 * the implementing class.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFullBodyBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public ActivityFullBodyBinding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
