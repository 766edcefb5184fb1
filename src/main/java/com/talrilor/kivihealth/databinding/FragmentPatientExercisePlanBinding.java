/*
 * Declares the exercise plan screen's binding, exposing a card view and a list, with no observable
 * field slots, so no field change callback ever schedules a rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPatientExercisePlanBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CardView cardView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  public FragmentPatientExercisePlanBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }
}
