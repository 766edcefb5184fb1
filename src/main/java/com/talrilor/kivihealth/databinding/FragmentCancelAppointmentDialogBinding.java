/*
 * Holds typed references to the cancel-appointment dialog's views: cancel and confirm buttons,
 * doctor and patient check boxes, doctor and patient radio buttons with their radio group, a
 * reason input, and the container layout.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCancelAppointmentDialogBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final Button btnYes;

  public final AppCompatCheckBox chkBoxDoctor;

  public final AppCompatCheckBox chkBoxPatient;

  public final AppCompatRadioButton doctorRadioBtn;

  public final AppCompatRadioButton patientRadioBtn;

  public final RadioGroup radioGroup;

  public final EditText reasonEdt;

  public final ConstraintLayout layout;

  /**
   * Arguments are matched by position. The two Button parameters and the two check box parameters
   * share types, so a swapped pair compiles but binds the wrong views.
   */
  public FragmentCancelAppointmentDialogBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnCancel, Button btnYes, AppCompatCheckBox chkBoxDoctor,
      AppCompatCheckBox chkBoxPatient, AppCompatRadioButton doctorRadioBtn,
      AppCompatRadioButton patientRadioBtn, RadioGroup radioGroup, EditText reasonEdt,
      ConstraintLayout layout) {
    // No observable fields are tracked, so zero change-listener slots are set aside.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.chkBoxDoctor = chkBoxDoctor;
    this.chkBoxPatient = chkBoxPatient;
    this.doctorRadioBtn = doctorRadioBtn;
    this.patientRadioBtn = patientRadioBtn;
    this.radioGroup = radioGroup;
    this.reasonEdt = reasonEdt;
    this.layout = layout;
  }
}
