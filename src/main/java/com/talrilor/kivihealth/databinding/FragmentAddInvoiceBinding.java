/*
 * Abstract binding for the invoice-entry screen. It holds the category and doctor spinners, the
 * treatment list, the total labels, the add-update and new-procedure containers, and an included
 * price-summary binding, plus one AddInvoiceObservable variable. The implementation reads that
 * observable to set the visibility of the summary and details layouts. It also reacts to change
 * notifications from the observable and from the included binding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceObservable;

public abstract class FragmentAddInvoiceBinding extends ViewDataBinding {

  public final ConstraintLayout priceSummaryLayout;

  public final FrameLayout clAddUpdate;

  public final ConstraintLayout detailsLayout;

  public final ConstraintLayout clDoctor;

  public final FrameLayout clNewProcedure;

  public final TextView dateLabel;

  /**
   * This is a nested binding for the included price-summary layout, not a view. The implementation
   * ties its lifecycle owner, invalidation and pending state to this binding.
   */
  public final LayoutInvoicePriceSummaryBinding layoutPriceDetails;

  public final Spinner spinnerCategory;

  public final Spinner spinnerDoctor;

  public final TextView textGrandTotal;

  public final TextView textTotalAmount;

  public final RecyclerView treatmentRecyclerview;

  public final View view1;

  public final View view2;

  /**
   * Assigned by the implementation's setObservable and returned by getObservable. It is null until
   * then.
   */
  public AddInvoiceObservable mObservable;

  public FragmentAddInvoiceBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout priceSummaryLayout, FrameLayout clAddUpdate, ConstraintLayout detailsLayout,
      ConstraintLayout clDoctor, FrameLayout clNewProcedure, TextView dateLabel,
      LayoutInvoicePriceSummaryBinding layoutPriceDetails, Spinner spinnerCategory,
      Spinner spinnerDoctor, TextView textGrandTotal, TextView textTotalAmount,
      RecyclerView treatmentRecyclerview, View view1, View view2) {
    // Reserves two observed local fields. onFieldChange in the implementation routes slot 0 to the
    // price-summary handler and slot 1 to the observable.
    super(bindingComponent, root, 2);
    this.priceSummaryLayout = priceSummaryLayout;
    this.clAddUpdate = clAddUpdate;
    this.detailsLayout = detailsLayout;
    this.clDoctor = clDoctor;
    this.clNewProcedure = clNewProcedure;
    this.dateLabel = dateLabel;
    this.layoutPriceDetails = layoutPriceDetails;
    this.spinnerCategory = spinnerCategory;
    this.spinnerDoctor = spinnerDoctor;
    this.textGrandTotal = textGrandTotal;
    this.textTotalAmount = textTotalAmount;
    this.treatmentRecyclerview = treatmentRecyclerview;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setObservable(AddInvoiceObservable observable);

  public AddInvoiceObservable getObservable() {
    return mObservable;
  }
}
