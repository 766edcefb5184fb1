/*
 * Holds final references to an image view, a RecyclerView and a CardView from one inflated layout,
 * and observes no data fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterAdditionalSpecializationBinding extends ViewDataBinding {
  public final ImageView imageCollapseExpand;

  public final RecyclerView recyclerViewSpecialization;

  public final CardView cardView;

  /**
   * The root comes first and the binding component third here, and they are reordered for super.
   * The 0 means no observable field slots.
   */
  public AdapterAdditionalSpecializationBinding(View root, ImageView imageCollapseExpand, CardView cardView,
      DataBindingComponent bindingComponent, RecyclerView recyclerViewSpecialization) {
    super(bindingComponent, root, 0);
    this.imageCollapseExpand = imageCollapseExpand;
    this.recyclerViewSpecialization = recyclerViewSpecialization;
    this.cardView = cardView;
  }
}
