/*
 * Holds the views of an eye selection dialog: a cancel and a confirm button, left and right eye
 * ToggleButtons, a CheckBox and the root layout, plus the ShowEyesDialog that the implementation
 * routes clicks to. On confirm, the implementing class reads the two toggles through that dialog.
 * The 0 passed to ViewDataBinding means no observable fields are registered.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.dialog.ShowEyesDialog;

public abstract class DialogShowEyesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button cancelButton;

  public final Button confirmButton;

  public final ToggleButton leftEyeToggle;

  public final CheckBox multiplyCostCheckBox;

  public final ToggleButton rightEyeToggle;

  public final ConstraintLayout rootLayout;

  public ShowEyesDialog mShowEyesDialog;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogShowEyesBinding(DataBindingComponent _bindingComponent, View _root,
      Button cancelButton, Button confirmButton, ToggleButton leftEyeToggle,
      CheckBox multiplyCostCheckBox, ToggleButton rightEyeToggle, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.leftEyeToggle = leftEyeToggle;
    this.multiplyCostCheckBox = multiplyCostCheckBox;
    this.rightEyeToggle = rightEyeToggle;
    this.rootLayout = rootLayout;
  }

  public abstract void setShowEyesDialog(ShowEyesDialog showEyesDialog);
}
