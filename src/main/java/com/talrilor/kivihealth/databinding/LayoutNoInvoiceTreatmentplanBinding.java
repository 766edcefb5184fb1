package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty invoice treatment-plan message. Its only exposed view is labelBlankText.
 */
public abstract class LayoutNoInvoiceTreatmentplanBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView labelBlankText;

  static {
    DEFAULT_VALUE = 0;
  }

  public LayoutNoInvoiceTreatmentplanBinding(DataBindingComponent _bindingComponent, View _root,
      TextView labelBlankText) {
    // Local field count 0: nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.labelBlankText = labelBlankText;
  }
}
