/*
 * Holds typed references for a cash payment screen: a placeholder view, the total-payment
 * container and its text, and bindings for two included layouts, one for adding a payment and one
 * for selecting an invoice.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCashBinding extends ViewDataBinding {
  public final View viewTemporary;

  public final ConstraintLayout clTotalPayment;

  public final LayoutAddPaymentNewCommonBinding addPaymentNewCommon;

  public final LayoutSelectInvoiceAddPaymentBinding selectInvoiceAddPayment;

  public final TextView textTotalPayment;

  public FragmentCashBinding(DataBindingComponent _bindingComponent, View _root,
      View viewTemporary, ConstraintLayout clTotalPayment,
      LayoutAddPaymentNewCommonBinding addPaymentNewCommon,
      LayoutSelectInvoiceAddPaymentBinding selectInvoiceAddPayment, TextView textTotalPayment) {
    // Two observable-field slots are reserved. The Impl uses slot 0 for selectInvoiceAddPayment
    // and slot 1 for addPaymentNewCommon.
    super(_bindingComponent, _root, 2);
    this.viewTemporary = viewTemporary;
    this.clTotalPayment = clTotalPayment;
    this.addPaymentNewCommon = addPaymentNewCommon;
    this.selectInvoiceAddPayment = selectInvoiceAddPayment;
    this.textTotalPayment = textTotalPayment;
  }
}
