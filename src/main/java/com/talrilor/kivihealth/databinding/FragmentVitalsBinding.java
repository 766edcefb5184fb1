/*
 * Abstract binding for a vitals list screen. It holds the card, the recycler view and a no-data
 * text, and exposes one variable, a CheckRecyclerviewVisibility, set through setVisibility. The
 * base constructor gets zero observable slots, so a change inside that object reaches the views
 * only when setVisibility is called again.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

abstract public class FragmentVitalsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  public CheckRecyclerviewVisibility mVisibility;

  @NonNull
  public final TextView noDataText;

  /**
   * The parameter order differs from the other bindings here: the root comes first and the binding
   * component fourth, so callers must match it exactly.
   */
  public FragmentVitalsBinding(View _root, TextView noDataText, CardView cardView,
      DataBindingComponent _bindingComponent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.noDataText = noDataText;
  }

  public abstract void setVisibility(CheckRecyclerviewVisibility visibility);
}
