/*
 * Abstract holder for a treatment plan entry in an invoice list: a card, a checkbox, an item
 * layout and a name text, all final and set by the constructor. Two static inflate methods load
 * the matching layout through the base class, with or without a parent.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterInvoiceTreatmentplanItemsBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final CardView cardView;

  public final CheckBox checkBox;

  public final LinearLayout itemLayout;

  public final TextView treatmentNameText;

  static {
    // Set in the static block; the value stays 0.
    DEFAULT_ID = 0;
  }

  public AdapterInvoiceTreatmentplanItemsBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, CheckBox checkBox, LinearLayout itemLayout, TextView treatmentNameText) {
    // 0 local fields: nothing is observed.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.treatmentNameText = treatmentNameText;
  }

  /**
   * Inflates with the given parent and attach choice and a null binding component.
   */
  public static AdapterInvoiceTreatmentplanItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_invoice_treatmentplan_items, root, attachToRoot, null);
  }

  /**
   * No parent and no attach, so the caller places the root view.
   */
  public static AdapterInvoiceTreatmentplanItemsBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_invoice_treatmentplan_items, null, false, null);
  }
}
