/*
 * Holds a doctor-details row's delete icon, name and speciality texts and a plain view as final
 * fields, set once in the constructor. Passing 0 as the local field count means no observable
 * fields are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AddDoctorDetailsBinding extends ViewDataBinding {
  public final ImageView imageDelete;

  public final TextView textName;

  public final TextView textSpeciality;

  public final View view1;

  public AddDoctorDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageDelete, TextView textName, TextView textSpeciality, View view1) {
    super(_bindingComponent, _root, 0);
    this.imageDelete = imageDelete;
    this.textName = textName;
    this.textSpeciality = textSpeciality;
    this.view1 = view1;
  }
}
