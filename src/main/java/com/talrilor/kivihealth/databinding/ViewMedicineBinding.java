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

/**
 * Abstract binding for the medicine section. It has name, dose, frequency, duration, route and
 * instruction inputs, a spinner, quantity field, progress bar and arrow icon.
 */
public abstract class ViewMedicineBinding extends ViewDataBinding {
 /**
  * The value 0 is assigned in the static block rather than inline, so it is not a compile-time
  * constant that readers inline.
  */
 public static final int DEFAULT_VALUE;
 /**
  * Both observables are null until assigned, since the constructor takes only views.
  */
 public NewWritePrescriptionObservable mWritePrescriptionObservable;
 public MedicineViewObservable mMedicineViewObservable;
 public final AutoCompleteTextView medicineNameInput;
 public final AutoCompleteTextView medicineDoseInput;
 public final AutoCompleteTextView medicineFrequencyInput;
 public final AutoCompleteTextView medicineDurationInput;
 public final AutoCompleteTextView medicineRouteInput;
 public final TextView medicineTitleText;
 public final LinearLayout medicineLayout;
 public final AutoCompleteTextView medicineInstructionInput;
 public final ConstraintLayout medicineLayoutTop;
 public final ConstraintLayout medicineLayoutBottom;
 public final AppCompatSpinner medicineSpinner;
 public final EditText medicineQuantityEdit;
 public final ImageView medicineIcon;
 public final ProgressBar medicineProgress;
 public final TextView medicineLabelOne;
 public final TextView medicineLabelTwo;
 public final View medicineDivider;

 static {
  DEFAULT_VALUE = 0;
 }

 public ViewMedicineBinding(DataBindingComponent _bindingComponent, View _root, AutoCompleteTextView medicineNameInput, AutoCompleteTextView medicineDoseInput, AutoCompleteTextView medicineFrequencyInput, AutoCompleteTextView medicineDurationInput, AutoCompleteTextView medicineRouteInput, TextView medicineTitleText, LinearLayout medicineLayout, AutoCompleteTextView medicineInstructionInput, ConstraintLayout medicineLayoutTop, ConstraintLayout medicineLayoutBottom, AppCompatSpinner medicineSpinner, EditText medicineQuantityEdit, ImageView medicineIcon, ProgressBar medicineProgress, TextView medicineLabelOne, TextView medicineLabelTwo, View medicineDivider) {
  // Two local observable fields, one for each observable variable set below.
  super(_bindingComponent, _root, 2);
 this.medicineNameInput = medicineNameInput;
 this.medicineDoseInput = medicineDoseInput;
 this.medicineFrequencyInput = medicineFrequencyInput;
 this.medicineDurationInput = medicineDurationInput;
 this.medicineRouteInput = medicineRouteInput;
 this.medicineTitleText = medicineTitleText;
 this.medicineLayout = medicineLayout;
 this.medicineInstructionInput = medicineInstructionInput;
 this.medicineLayoutTop = medicineLayoutTop;
 this.medicineLayoutBottom = medicineLayoutBottom;
 this.medicineSpinner = medicineSpinner;
 this.medicineQuantityEdit = medicineQuantityEdit;
 this.medicineIcon = medicineIcon;
 this.medicineProgress = medicineProgress;
 this.medicineLabelOne = medicineLabelOne;
 this.medicineLabelTwo = medicineLabelTwo;
 this.medicineDivider = medicineDivider;
 }

  /**
   * The observables are supplied only through these setters. Bindings that run before both are set
   * see null.
   */
  public abstract void setMedicineViewObservable(MedicineViewObservable medicineViewObservable);

  public abstract void setWritePrescriptionObservable(NewWritePrescriptionObservable writePrescriptionObservable);

}
