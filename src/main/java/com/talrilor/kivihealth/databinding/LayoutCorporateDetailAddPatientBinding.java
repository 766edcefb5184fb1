/*
 * Declares two label and input-field pairs of an add-patient form, along with AddPatientActivity
 * and AddEditPatientObservable variables whose setters the subclass must supply. It reserves one
 * observable slot so that changes to the observable can trigger a rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.patients.add.AddEditPatientObservable;
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity;

public abstract class LayoutCorporateDetailAddPatientBinding extends ViewDataBinding {
  public final EditText inputField1;

  public final TextView label1;

  public final EditText inputField2;

  public final TextView label2;

  public AddPatientActivity mActivity;

  public AddEditPatientObservable mObservable;

  public LayoutCorporateDetailAddPatientBinding(DataBindingComponent _bindingComponent, View _root,
      EditText inputField1, TextView label1, EditText inputField2,
      TextView label2) {
    // The 1 reserves one local observable slot for the subclass to register the patient observable
    // in.
    super(_bindingComponent, _root, 1);
    this.inputField1 = inputField1;
    this.label1 = label1;
    this.inputField2 = inputField2;
    this.label2 = label2;
  }

  public abstract void setObservable(AddEditPatientObservable observable);

  public abstract void setActivity(AddPatientActivity activity);
}
