/*
 * Declares the view references for an experience detail card: a text field, the card and a list,
 * each assigned once here. Passing 0 to the parent constructor means the binding observes no data
 * objects.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterExperienceDetailsBinding extends ViewDataBinding {
  public final TextView experienceEdit;

  public final CardView cardView;

  public final RecyclerView recyclerView;

  public AdapterExperienceDetailsBinding(View root, TextView experienceEdit, CardView cardView,
      DataBindingComponent bindingComponent, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.experienceEdit = experienceEdit;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }
}
