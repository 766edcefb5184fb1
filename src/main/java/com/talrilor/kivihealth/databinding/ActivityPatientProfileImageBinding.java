/*
 * Exposes typed references to the views of the patient profile image screen, including a zoomable
 * expanded image, for a subclass to supply through the constructor. No variable or observable
 * field is declared, matching the 0 passed to the base class.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.view.touchview.TouchImageView;

public abstract class ActivityPatientProfileImageBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TouchImageView expandedImage;

  public final TextView patientNameText;

  public final ImageView thumbView;

  public final ConstraintLayout thumbLayout;

  public final Toolbar toolbar;

  /**
   * Argument order must match field order; the two ConstraintLayout parameters could be swapped
   * without a compile error.
   */
  public ActivityPatientProfileImageBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout container, TouchImageView expandedImage,
      TextView patientNameText, ImageView thumbView, ConstraintLayout thumbLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.expandedImage = expandedImage;
    this.patientNameText = patientNameText;
    this.thumbView = thumbView;
    this.thumbLayout = thumbLayout;
    this.toolbar = toolbar;
  }
}
