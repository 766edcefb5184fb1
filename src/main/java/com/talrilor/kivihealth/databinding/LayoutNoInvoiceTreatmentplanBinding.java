/*
 * Holds the single text view of a blank-state layout and offers two inflate methods that build it
 * through the data binding library. The constructor registers no observable fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoInvoiceTreatmentplanBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView labelBlankText;

  static {
    DEFAULT_VALUE = 0;
  }

  public LayoutNoInvoiceTreatmentplanBinding(DataBindingComponent _bindingComponent, View _root,
      TextView labelBlankText) {
    super(_bindingComponent, _root, 0);
    this.labelBlankText = labelBlankText;
  }

  /**
   * With attachToRoot false, the parent is used only for layout parameters and the caller adds the
   * view itself.
   */
  public static LayoutNoInvoiceTreatmentplanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_no_invoice_treatmentplan, root, attachToRoot, null);
  }

  public static LayoutNoInvoiceTreatmentplanBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_no_invoice_treatmentplan, null, false, null);
  }
}
