/*
 * Abstract binding that holds a final reference to each view of an experience-details form, so
 * code reaches them through fields. The views are an edit field, start and end date texts, a
 * checkbox, add and remove texts, a plain view and the constraint layout.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutExperienceDetailsBinding extends ViewDataBinding {
  public final TextView addExperienceText;
  public final EditText edtExpDetail;
  public final CheckBox presentCheckbox;
  public final TextView removeExperienceText;
  public final TextView textEndDate;
  public final TextView textStartDate;
  public final View view;

  public final ConstraintLayout layoutExpDetails;

  public LayoutExperienceDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      EditText edtExpDetail, ConstraintLayout layoutExpDetails, CheckBox presentCheckbox,
      TextView addExperienceText, TextView textEndDate, TextView removeExperienceText,
      TextView textStartDate, View view) {
    // Passes 0 as the count of observed local fields, so ViewDataBinding tracks no observables for
    // this layout.
    super(_bindingComponent, _root, 0);
    this.edtExpDetail = edtExpDetail;
    this.layoutExpDetails = layoutExpDetails;
    this.presentCheckbox = presentCheckbox;
    this.addExperienceText = addExperienceText;
    this.textEndDate = textEndDate;
    this.removeExperienceText = removeExperienceText;
    this.textStartDate = textStartDate;
    this.view = view;
  }
}
