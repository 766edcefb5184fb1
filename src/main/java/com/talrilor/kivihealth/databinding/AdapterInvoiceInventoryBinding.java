/*
 * Abstract holder for an inventory row with a checkbox, content layout, covering frame, name text
 * and divider line, all final and set once by the constructor. The two static inflate methods load
 * the inventory row layout through the base class and return its binding, one attaching to a given
 * parent and one with no parent. No observable fields are watched, so callers set the views
 * directly.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterInvoiceInventoryBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final CheckBox checkBox;

  public final ConstraintLayout contentLayout;

  public final FrameLayout disableFrame;

  public final TextView procedureNameText;

  public final View lineView;

  static {
    // Set in the static block; the value stays 0.
    DEFAULT_ID = 0;
  }

  public AdapterInvoiceInventoryBinding(DataBindingComponent _bindingComponent, View _root, CheckBox checkBox,
      ConstraintLayout contentLayout, FrameLayout disableFrame, TextView procedureNameText,
      View lineView) {
    // 0 local fields: nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.disableFrame = disableFrame;
    this.procedureNameText = procedureNameText;
    this.lineView = lineView;
  }

  /**
   * Inflates the row layout with the given parent and attach choice and a null binding component.
   */
  public static AdapterInvoiceInventoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_invoice_inventory, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, so a caller adds the root view later.
   */
  public static AdapterInvoiceInventoryBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_invoice_inventory, null, false, null);
  }
}
