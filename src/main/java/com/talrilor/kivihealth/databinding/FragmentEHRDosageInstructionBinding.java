/*
 * Holds the single list view of the dosage-instruction screen; it binds no variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEHRDosageInstructionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentEHRDosageInstructionBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero observed-field slots, because nothing is observed.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
