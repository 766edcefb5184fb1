/*
 * Abstract base for the save dialog binding. It holds the save and cancel buttons, three
 * checkboxes inside checkBoxLayout, a switch and two dividers, plus the SaveEhrDialogFragment
 * variable set through setFragment.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.ehr_new.dialog.SaveEhrDialogFragment;

public abstract class FragmentSaveEhrDialogBinding extends ViewDataBinding {
  public final Button saveButton;

  public final Button cancelButton;

  public final AppCompatCheckBox firstCheckBox;

  public final AppCompatCheckBox secondCheckBox;

  public final AppCompatCheckBox thirdCheckBox;

  public final ConstraintLayout checkBoxLayout;

  public final View divider;

  public final SwitchCompat switchView;

  public final View bottomDivider;

  public SaveEhrDialogFragment mFragment;

  public FragmentSaveEhrDialogBinding(DataBindingComponent _bindingComponent, View _root,
      Button saveButton, Button cancelButton, AppCompatCheckBox firstCheckBox,
      AppCompatCheckBox secondCheckBox, AppCompatCheckBox thirdCheckBox,
      ConstraintLayout checkBoxLayout, View divider, SwitchCompat switchView, View bottomDivider) {
    // Passes 0 because no observable registration slots are needed.
    super(_bindingComponent, _root, 0);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.checkBoxLayout = checkBoxLayout;
    this.divider = divider;
    this.switchView = switchView;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setFragment(SaveEhrDialogFragment Fragment);
}
