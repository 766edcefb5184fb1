/*
 * Holds a receipt list and a not-found label as final fields, with no bindable variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentReceiptBinding extends ViewDataBinding {
  public final TextView receiptsNotFoundView;

  public final RecyclerView receiptRecyclerView;

  public FragmentReceiptBinding(DataBindingComponent _bindingComponent, View _root,
      TextView receiptsNotFoundView, RecyclerView receiptRecyclerView) {
    // Zero observable local fields, and the views are stored as passed.
    super(_bindingComponent, _root, 0);
    this.receiptsNotFoundView = receiptsNotFoundView;
    this.receiptRecyclerView = receiptRecyclerView;
  }
}
