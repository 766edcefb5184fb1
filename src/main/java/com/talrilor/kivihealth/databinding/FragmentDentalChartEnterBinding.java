/*
 * Holds the dental-chart entry screen's two label texts, an add-button text, two container
 * layouts, a list and an overlay view. It has no bound variables and observes nothing.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDentalChartEnterBinding extends ViewDataBinding {
  /**
   * Both label fields and addButtonText are plain TextViews; their content is set by whoever holds
   * the binding, since no variable feeds them.
   */
  public final TextView labelOneText;

  public final TextView labelTwoText;

  public final TextView addButtonText;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout addChartLayout;

  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  public final View overlayView;

  public FragmentDentalChartEnterBinding(DataBindingComponent _bindingComponent, View _root,
      TextView labelOneText, TextView labelTwoText, TextView addButtonText,
      ConstraintLayout cardLayout, ConstraintLayout addChartLayout, RecyclerView recyclerView,
      View overlayView) {
    // Zero observed-field slots.
    super(_bindingComponent, _root, 0);
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.addButtonText = addButtonText;
    this.cardLayout = cardLayout;
    this.addChartLayout = addChartLayout;
    this.recyclerView = recyclerView;
    this.overlayView = overlayView;
  }
}
