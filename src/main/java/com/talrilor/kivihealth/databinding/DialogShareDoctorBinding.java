/*
 * Holds references to a share dialog's root ConstraintLayout, one ShapeableImageView and three
 * TextViews, all handed in by the subclass constructor. It declares no layout variables and passes
 * 0 observable slots to ViewDataBinding, so once built, its views change only through code that
 * uses these public fields directly.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogShareDoctorBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout containerRoot;

  public final ShapeableImageView doctorImage;

  public final TextView doctorName;

  public final TextView doctorSpecialty;

  public final TextView shareText;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogShareDoctorBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout containerRoot, ShapeableImageView doctorImage, TextView doctorName,
      TextView doctorSpecialty, TextView shareText) {
    super(_bindingComponent, _root, 0);
    this.containerRoot = containerRoot;
    this.doctorImage = doctorImage;
    this.doctorName = doctorName;
    this.doctorSpecialty = doctorSpecialty;
    this.shareText = shareText;
  }
}
