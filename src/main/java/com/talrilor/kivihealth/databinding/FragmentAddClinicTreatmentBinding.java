/*
 * Abstract binding holding a search text field and a recycler list from one layout. It tracks no
 * observable fields, and its constructor takes the root view before the binding component.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAddClinicTreatmentBinding extends ViewDataBinding {

  public final EditText searchEdit;

  public final RecyclerView treatmentRecycler;

  public FragmentAddClinicTreatmentBinding(View _root, EditText searchEdit,
      DataBindingComponent _bindingComponent, RecyclerView treatmentRecycler) {
    super(_bindingComponent, _root, 0);
    this.searchEdit = searchEdit;
    this.treatmentRecycler = treatmentRecycler;
  }
}
