/*
 * Abstract binding that holds final references to the views of an experience form. Compared with
 * the plain experience-details binding, it adds a duration text and a practice description text
 * and has no remove text.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutExperienceDetailsVerifcationBinding extends ViewDataBinding {
  public final TextView addExperienceText;
  public final EditText edtExpDetail;
  public final CheckBox presentCheckbox;
  /**
   * textDuration is the one view the matching Impl writes to during binding.
   */
  public final TextView textDuration;
  public final TextView textEndDate;
  public final TextView textPracticeDescription;
  public final TextView textStartDate;
  public final View view;

  public final ConstraintLayout layoutExpDetails;

  public LayoutExperienceDetailsVerifcationBinding(DataBindingComponent _bindingComponent, View _root,
      EditText edtExpDetail, ConstraintLayout layoutExpDetails, CheckBox presentCheckbox,
      TextView addExperienceText, TextView textDuration, TextView textEndDate,
      TextView textPracticeDescription, TextView textStartDate, View view) {
    // The 0 means no observed local fields, so nothing here is watched for change.
    super(_bindingComponent, _root, 0);
    this.edtExpDetail = edtExpDetail;
    this.layoutExpDetails = layoutExpDetails;
    this.presentCheckbox = presentCheckbox;
    this.addExperienceText = addExperienceText;
    this.textDuration = textDuration;
    this.textEndDate = textEndDate;
    this.textPracticeDescription = textPracticeDescription;
    this.textStartDate = textStartDate;
    this.view = view;
  }
}
