/*
 * Declares the view holder for a diagnosis section. It has final references to its layouts, title
 * and label texts, the autocomplete input, the icon and a divider, all set once in the
 * constructor. It also holds two observables, one for the diagnosis data and one for the shared
 * prescription state. The abstract setters supply them.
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

import com.talrilor.kivihealth.ui.ehr_new.observable.DiagnosisViewObservable;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;

public abstract class ViewDiagnosisBinding extends ViewDataBinding {
 public static final int DEFAULT_VALUE;
 public NewWritePrescriptionObservable mWritePrescriptionObservable;
 /**
  * Not final and null until set. The implementation replaces it through
  * setDiagnosisViewObservable.
  */
 public DiagnosisViewObservable mDiagnosisViewObservable;
 public final LinearLayout diagnosisLayout;
 public final TextView diagnosisTitleText;
 public final AutoCompleteTextView diagnosisInput;
 public final ConstraintLayout diagnosisContainer;
 public final ImageView diagnosisIcon;
 public final TextView diagnosisLabelText;
 public final View diagnosisDivider;

 static {
  DEFAULT_VALUE = 0;
 }

 public ViewDiagnosisBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout diagnosisLayout, TextView diagnosisTitleText, AutoCompleteTextView diagnosisInput, ConstraintLayout diagnosisContainer, ImageView diagnosisIcon, TextView diagnosisLabelText, View diagnosisDivider) {
  // The 2 reserves two observed-field slots. The implementation puts the prescription observable
  // in slot 0 and the diagnosis observable in slot 1.
  super(_bindingComponent, _root, 2);
 this.diagnosisLayout = diagnosisLayout;
 this.diagnosisTitleText = diagnosisTitleText;
 this.diagnosisInput = diagnosisInput;
 this.diagnosisContainer = diagnosisContainer;
 this.diagnosisIcon = diagnosisIcon;
 this.diagnosisLabelText = diagnosisLabelText;
 this.diagnosisDivider = diagnosisDivider;
 }

  public abstract void setDiagnosisViewObservable(DiagnosisViewObservable diagnosisViewObservable);

  public abstract void setWritePrescriptionObservable(NewWritePrescriptionObservable writePrescriptionObservable);

}
