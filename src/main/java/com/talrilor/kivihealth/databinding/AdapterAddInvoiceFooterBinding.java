/*
 * Exposes the currency spinner and the overall-discount edit text of the
 * adapter_add_invoice_footer layout, plus inflate helpers that return this binding type.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterAddInvoiceFooterBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public AdapterAddInvoiceFooterBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatSpinner currencySpinner, EditText overallDiscountEdit) {
    // 0 observed variables: the binding has nothing to listen to and only carries view references.
    super(_bindingComponent, _root, 0);
    this.currencySpinner = currencySpinner;
    this.overallDiscountEdit = overallDiscountEdit;
  }

  @NonNull
  public final AppCompatSpinner currencySpinner;

  @NonNull
  public final EditText overallDiscountEdit;

  /**
   * A parent lets the inflater apply its layout params; attachToRoot set to true also adds the
   * inflated view to that parent.
   */
  public static AdapterAddInvoiceFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_add_invoice_footer, root, attachToRoot, null);
  }

  /**
   * With no parent, the returned root has no layout params until a container adds it.
   */
  public static AdapterAddInvoiceFooterBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_add_invoice_footer, null, false, null);
  }
}
