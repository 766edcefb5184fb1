/*
 * Declares the view fields of the mark-treatment list layout and its activity variable. The setter
 * is left to the generated implementation, which wires the invoice-alert and mark-complete buttons
 * to that activity.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.timeline.marktreatment.MarkTreatmentListActivity;

public abstract class ActivityMarkTreatmentListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final TextView invoiceAlertButton;
  public final TextView discountPriceText;
  public final TextView grandTotalText;
  public final TextView totalPriceText;
  public final Toolbar toolbar;
  public final TextView markCompleteButton;
  /**
   * The implementation reads this at click time to route button taps; it stays null until
   * setActivity is called.
   */
  public MarkTreatmentListActivity mActivity;

  public ActivityMarkTreatmentListBinding(DataBindingComponent _bindingComponent, View _root
      , RecyclerView recyclerView, TextView invoiceAlertButton, TextView discountPriceText,
      TextView grandTotalText, TextView totalPriceText, Toolbar toolbar, TextView markCompleteButton
      ) {
    // Passes zero observed-field slots, since nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.invoiceAlertButton = invoiceAlertButton;
    this.discountPriceText = discountPriceText;
    this.grandTotalText = grandTotalText;
    this.totalPriceText = totalPriceText;
    this.toolbar = toolbar;
    this.markCompleteButton = markCompleteButton;
  }

  public abstract void setActivity(MarkTreatmentListActivity activity);
}
