/*
 * Holds the top prescription card's appointment-type spinner and its frame, the consulting-doctor
 * spinner and the creation-date text as final fields set once in the constructor. It declares no
 * bound variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTopPrescriptionBinding extends ViewDataBinding {

  public static final int bindingId = 0;

  public final androidx.cardview.widget.CardView appointmentTypeFrame;

  public final androidx.appcompat.widget.AppCompatSpinner appointmentTypeSpinner;

  public final androidx.appcompat.widget.AppCompatSpinner consultingDoctorSpinner;

  public final android.widget.TextView creationDateText;

  public ViewTopPrescriptionBinding(DataBindingComponent _bindingComponent, android.view.View _root, androidx.appcompat.widget.AppCompatSpinner appointmentTypeSpinner, androidx.cardview.widget.CardView appointmentTypeFrame, androidx.appcompat.widget.AppCompatSpinner consultingDoctorSpinner, android.widget.TextView creationDateText) {
    // Passes 0 observable slots, which fits the Impl's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.appointmentTypeSpinner = appointmentTypeSpinner;
    this.appointmentTypeFrame = appointmentTypeFrame;
    this.consultingDoctorSpinner = consultingDoctorSpinner;
    this.creationDateText = creationDateText;
  }
}
