/*
 * Declares a selectable row (a root layout, a leading image, a title and an indicator view) fed by
 * a PrescriptionSelectBaseObserver. setObserver is left to a subclass, which pushes the observer's
 * values into these views.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver;

public abstract class AdapterSelectProceduresBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View indicatorView;

  /**
   * The last observer passed to setObserver, or null before the first call.
   */
  public PrescriptionSelectBaseObserver mObserver;

  public AdapterSelectProceduresBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView leadingImage, TextView titleText,
      View indicatorView) {
    // Declares one observable slot, which the subclass fills with the observer.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.leadingImage = leadingImage;
    this.titleText = titleText;
    this.indicatorView = indicatorView;
  }

  public abstract void setObserver(@Nullable PrescriptionSelectBaseObserver observer);
}
