package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Footer row views for discount and currency. The 0 passed to the superclass means no observed
 * fields, so data changes never rebind it.
 */
public abstract class AdapterAddInvoiceFooterBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public AdapterAddInvoiceFooterBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatSpinner currencySpinner, EditText overallDiscountEdit) {
    super(_bindingComponent, _root, 0);
    this.currencySpinner = currencySpinner;
    this.overallDiscountEdit = overallDiscountEdit;
  }

  @NonNull
  public final AppCompatSpinner currencySpinner;

  @NonNull
  public final EditText overallDiscountEdit;
}
