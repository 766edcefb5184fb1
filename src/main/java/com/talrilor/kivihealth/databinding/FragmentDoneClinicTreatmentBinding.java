/*
 * Holds the single list view of the done-clinic-treatment screen; it binds no variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDoneClinicTreatmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentDoneClinicTreatmentBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero observed-field slots.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
