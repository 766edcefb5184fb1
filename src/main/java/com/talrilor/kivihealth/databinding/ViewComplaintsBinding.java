/*
 * Declares the view holder for a complaints section. It has final references to three autocomplete
 * inputs, labels, layouts, an icon and a divider, all assigned once in the constructor. It also
 * holds two observables: one for complaints and one shared prescription observable. The abstract
 * setters supply these observables, and the constructor reserves an observed-field slot for each.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.ehr_new.observable.ComplaintsViewObservable;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;

public abstract class ViewComplaintsBinding extends ViewDataBinding {
 /**
  * Constant 0, set in the static block. Nothing shown here reads it.
  */
 public static final int DEFAULT_VALUE;
 public NewWritePrescriptionObservable mWritePrescriptionObservable;
 /**
  * Not final and null until set, unlike the view references. The implementation stores into it
  * from its setter.
  */
 public ComplaintsViewObservable mComplaintsViewObservable;
 public final AutoCompleteTextView complaintsInput;
 public final AutoCompleteTextView complaintsTypeInput;
 public final TextView complaintsTitleText;
 public final LinearLayout complaintsLayout;
 public final AutoCompleteTextView complaintsDurationInput;
 public final ConstraintLayout complaintsContainer;
 public final ImageView complaintsIcon;
 public final TextView complaintsLabelText;
 public final View complaintsDivider;

 static {
  DEFAULT_VALUE = 0;
 }

 public ViewComplaintsBinding(DataBindingComponent _bindingComponent, View _root, AutoCompleteTextView complaintsInput, AutoCompleteTextView complaintsTypeInput, TextView complaintsTitleText, LinearLayout complaintsLayout, AutoCompleteTextView complaintsDurationInput, ConstraintLayout complaintsContainer, ImageView complaintsIcon, TextView complaintsLabelText, View complaintsDivider) {
  // The 2 reserves two observed-field slots. The implementation registers the complaints
  // observable in slot 0 and the prescription observable in slot 1.
  super(_bindingComponent, _root, 2);
 this.complaintsInput = complaintsInput;
 this.complaintsTypeInput = complaintsTypeInput;
 this.complaintsTitleText = complaintsTitleText;
 this.complaintsLayout = complaintsLayout;
 this.complaintsDurationInput = complaintsDurationInput;
 this.complaintsContainer = complaintsContainer;
 this.complaintsIcon = complaintsIcon;
 this.complaintsLabelText = complaintsLabelText;
 this.complaintsDivider = complaintsDivider;
 }

  public abstract void setComplaintsViewObservable(ComplaintsViewObservable complaintsViewObservable);

  public abstract void setWritePrescriptionObservable(NewWritePrescriptionObservable writePrescriptionObservable);

}
