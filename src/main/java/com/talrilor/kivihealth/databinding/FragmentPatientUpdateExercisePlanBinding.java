/*
 * Declares the binding for updating an exercise plan, exposing a single list view and registering
 * no observable fields with the parent.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPatientUpdateExercisePlanBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  public FragmentPatientUpdateExercisePlanBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
