/*
 * Holds the toolbar of the exercise plan navigation screen for a subclass to supply; the 0 passed
 * to the base class means no observable fields are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPatientExercisePlanNavBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public ActivityPatientExercisePlanNavBinding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
