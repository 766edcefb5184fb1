/*
 * Declares the typed view references for an education detail card: a card container, a collapse
 * icon and a list, each assigned once by the constructor. Passing 0 to the parent constructor
 * means the binding observes no data objects.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterEducationDetailBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView collapseIcon;

  public final RecyclerView recyclerView;

  public AdapterEducationDetailBinding(View root, ImageView collapseIcon, CardView cardView,
      DataBindingComponent bindingComponent, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.collapseIcon = collapseIcon;
    this.recyclerView = recyclerView;
  }
}
