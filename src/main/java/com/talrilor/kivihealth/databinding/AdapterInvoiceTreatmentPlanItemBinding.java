/*
 * Abstract holder for an invoice treatment plan item with an expandable section, a discount
 * spinner, five edit fields for item name, quantity, cost, discount and a GST margin, an arrow
 * image, five label texts and a divider. All views are final and assigned once by the constructor.
 * The two static inflate methods load the item layout through the base class, one with a given
 * parent and attach choice and one with neither. No observable fields are watched.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterInvoiceTreatmentPlanItemBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final ConstraintLayout expandCollapseLayout;

  public final AppCompatSpinner discountSpinner;

  public final ImageView arrowImage;

  public final EditText costEdit;

  public final TextView costLabelText;

  public final EditText discountEdit;

  public final TextView discountLabelText;

  public final EditText gstMarginEdit;

  public final EditText itemNameEdit;

  public final TextView itemLabelText;

  public final EditText quantityEdit;

  public final TextView quantityLabelText;

  public final TextView notesLabelText;

  public final View dividerView;

  static {
    // Set in the static block; the value stays 0.
    DEFAULT_ID = 0;
  }

  /**
   * Parameters come in a different order from the field declarations, and many neighbouring ones
   * share a type, so two swapped EditText or TextView arguments still compile but wire the wrong
   * views.
   */
  public AdapterInvoiceTreatmentPlanItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout expandCollapseLayout, AppCompatSpinner discountSpinner,
      EditText itemNameEdit, EditText quantityEdit, EditText costEdit, EditText discountEdit,
      EditText gstMarginEdit, ImageView arrowImage, TextView notesLabelText, TextView itemLabelText,
      TextView quantityLabelText, TextView costLabelText, TextView discountLabelText,
      View dividerView) {
    // 0 local fields: callers drive every view directly.
    super(_bindingComponent, _root, 0);
    this.expandCollapseLayout = expandCollapseLayout;
    this.discountSpinner = discountSpinner;
    this.itemNameEdit = itemNameEdit;
    this.quantityEdit = quantityEdit;
    this.costEdit = costEdit;
    this.discountEdit = discountEdit;
    this.gstMarginEdit = gstMarginEdit;
    this.arrowImage = arrowImage;
    this.notesLabelText = notesLabelText;
    this.itemLabelText = itemLabelText;
    this.quantityLabelText = quantityLabelText;
    this.costLabelText = costLabelText;
    this.discountLabelText = discountLabelText;
    this.dividerView = dividerView;
  }

  /**
   * Inflates the item layout under the given parent with a null binding component.
   */
  public static AdapterInvoiceTreatmentPlanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_invoice_treatment_plan_item, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent and unattached, for a caller that adds the root view itself.
   */
  public static AdapterInvoiceTreatmentPlanItemBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_invoice_treatment_plan_item, null, false, null);
  }
}
