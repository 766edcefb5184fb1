/*
 * Declares the view holder for a medicine entry section. It has final references to six
 * autocomplete inputs, a dose spinner, a quantity field, layouts, labels, an icon, a progress bar
 * and a divider, all assigned once in the constructor. It also holds a medicine observable and a
 * shared prescription observable, which callers hand over through the two abstract setters. The
 * constructor reserves one observed-field slot for each observable.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.ehr_new.observable.MedicineViewObservable;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;

public abstract class ViewMedicineBinding extends ViewDataBinding {
 /**
  * Constant 0, assigned in the static block. Nothing in this class reads it.
  */
 public static final int DEFAULT_VALUE;
 /**
  * Not final, so it can be swapped after construction. It is null until assigned.
  */
 public NewWritePrescriptionObservable mWritePrescriptionObservable;
 public MedicineViewObservable mMedicineViewObservable;
 /**
  * The constructor receives the view references below in this exact order. Any new view needs
  * matching changes to the field list, the parameter list and every caller.
  */
 public final AutoCompleteTextView actvName;
 public final AutoCompleteTextView actvSalt;
 public final AutoCompleteTextView autoCompleteFrequencyTextView;
 public final AutoCompleteTextView actvDuration;
 public final AutoCompleteTextView actvWhen;
 public final TextView medicineTitleText;
 public final LinearLayout medicineLayout;
 public final AutoCompleteTextView actvNotes;
 public final ConstraintLayout medicineLayoutTop;
 public final ConstraintLayout medicineLayoutBottom;
 public final AppCompatSpinner doseSpinner;
 public final EditText editQuantity;
 public final ImageView medicineIcon;
 public final ProgressBar medicineProgress;
 public final TextView medicineLabelOne;
 public final TextView medicineLabelTwo;
 public final View medicineDivider;

 static {
  DEFAULT_VALUE = 0;
 }

 public ViewMedicineBinding(DataBindingComponent _bindingComponent, View _root, AutoCompleteTextView actvName, AutoCompleteTextView actvSalt, AutoCompleteTextView autoCompleteFrequencyTextView, AutoCompleteTextView actvDuration, AutoCompleteTextView actvWhen, TextView medicineTitleText, LinearLayout medicineLayout, AutoCompleteTextView actvNotes, ConstraintLayout medicineLayoutTop, ConstraintLayout medicineLayoutBottom, AppCompatSpinner doseSpinner, EditText editQuantity, ImageView medicineIcon, ProgressBar medicineProgress, TextView medicineLabelOne, TextView medicineLabelTwo, View medicineDivider) {
  // The 2 is the count of observed local fields, one for each observable this binding can watch.
  super(_bindingComponent, _root, 2);
 this.actvName = actvName;
 this.actvSalt = actvSalt;
 this.autoCompleteFrequencyTextView = autoCompleteFrequencyTextView;
 this.actvDuration = actvDuration;
 this.actvWhen = actvWhen;
 this.medicineTitleText = medicineTitleText;
 this.medicineLayout = medicineLayout;
 this.actvNotes = actvNotes;
 this.medicineLayoutTop = medicineLayoutTop;
 this.medicineLayoutBottom = medicineLayoutBottom;
 this.doseSpinner = doseSpinner;
 this.editQuantity = editQuantity;
 this.medicineIcon = medicineIcon;
 this.medicineProgress = medicineProgress;
 this.medicineLabelOne = medicineLabelOne;
 this.medicineLabelTwo = medicineLabelTwo;
 this.medicineDivider = medicineDivider;
 }

  /**
   * Implementations take the medicine observable. The prescription observable is supplied
   * separately through the setter below.
   */
  public abstract void setMedicineViewObservable(MedicineViewObservable medicineViewObservable);

  public abstract void setWritePrescriptionObservable(NewWritePrescriptionObservable writePrescriptionObservable);

}
