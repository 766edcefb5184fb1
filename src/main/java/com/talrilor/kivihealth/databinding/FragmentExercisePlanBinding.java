/*
 * Abstract binding exposing a card view, a recycler view and a title text view, with no observable
 * fields tracked (count 0).
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentExercisePlanBinding extends ViewDataBinding {
  public final CardView cardView;

  public final RecyclerView recyclerView;

  public final TextView titleTv;

  /**
   * bindingComponent arrives fourth here but is handed to ViewDataBinding first, so subclass
   * constructors must follow this order.
   */
  public FragmentExercisePlanBinding(View root, TextView titleTv, CardView cardView,
      DataBindingComponent bindingComponent, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }
}
