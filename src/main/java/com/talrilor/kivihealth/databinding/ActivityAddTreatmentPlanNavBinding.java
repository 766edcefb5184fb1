/*
 * Holds the toolbar of the treatment-plan navigation layout. The layout has no variables, so the
 * base class is created with zero observed fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddTreatmentPlanNavBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public ActivityAddTreatmentPlanNavBinding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
