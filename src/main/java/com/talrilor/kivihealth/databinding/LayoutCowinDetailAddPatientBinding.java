/*
 * Declares three input fields of an add-patient section, and an AddEditPatientObservable variable
 * whose setter the subclass must supply. It reserves one observable slot for that observable.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.patients.add.AddEditPatientObservable;

public abstract class LayoutCowinDetailAddPatientBinding extends ViewDataBinding {
  public final EditText inputField1;

  public final EditText inputField2;

  public final EditText inputField3;

  public AddEditPatientObservable mObservable;

  public LayoutCowinDetailAddPatientBinding(DataBindingComponent _bindingComponent, View _root,
      EditText inputField1, EditText inputField2, EditText inputField3) {
    // The 1 reserves one local observable slot for the patient observable.
    super(_bindingComponent, _root, 1);
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
  }

  public abstract void setObservable(AddEditPatientObservable observable);
}
