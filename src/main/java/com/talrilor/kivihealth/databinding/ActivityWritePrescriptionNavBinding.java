/*
 * Holds typed references to a constraint layout, two toolbars, a coordinator layout and a save
 * text view, with no bound variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWritePrescriptionNavBinding extends ViewDataBinding {
  /**
   * Each view is stored exactly as passed, and the annotations require every one to be non-null.
   */
  public ActivityWritePrescriptionNavBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout mainLayout, Toolbar appBar,
      CoordinatorLayout coordinatorLayout, TextView saveText, Toolbar toolbar) {
    // 0 observed-variable slots, so no property change can ever reach onFieldChange.
    super(_bindingComponent, _root, 0);
    this.mainLayout = mainLayout;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.saveText = saveText;
    this.toolbar = toolbar;
  }

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final Toolbar toolbar;
}
