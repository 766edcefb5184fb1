/*
 * Declares the binding for adding an exercise plan, exposing a search field and a result list with
 * no observable field slots.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPatientAddExercisePlanBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText searchEditText;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order differs from the sibling bindings: root first, then the search field, then
   * the binding component.
   */
  public FragmentPatientAddExercisePlanBinding(View _root, EditText searchEditText,
      DataBindingComponent _bindingComponent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.searchEditText = searchEditText;
    this.recyclerView = recyclerView;
  }
}
