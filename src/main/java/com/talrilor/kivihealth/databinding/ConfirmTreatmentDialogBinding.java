/*
 * Base binding for the confirm-treatment dialog. It holds the item container, the discount and
 * grand-total texts, the invoice checkbox, the close icon, the action text and the doctor row and
 * spinner as final fields. The owning dialog is stored in mDialog, which the subclass reads when
 * handling clicks.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.dialog.TreatmentConfirmFragmentDialog;

public abstract class ConfirmTreatmentDialogBinding extends ViewDataBinding {
  public final LinearLayout addItems;

  public final TextView discountAmount;

  public final TextView grandAmountDiscount;

  public final TextView grandAmount;

  public final CheckBox invoiceCheckbox;

  public final ImageView imageIcon;

  public final TextView textAction;

  public final LinearLayout rlDoctors;

  public final Spinner spnDoctors;

  /**
   * Set through setDialog; the click handlers read it at click time and do nothing while it is
   * null.
   */
  public TreatmentConfirmFragmentDialog mDialog;

  public ConfirmTreatmentDialogBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout addItems, TextView discountAmount,
      TextView grandAmountDiscount, TextView grandAmount, CheckBox invoiceCheckbox,
      ImageView imageIcon, TextView textAction, LinearLayout rlDoctors, Spinner spnDoctors) {
    super(_bindingComponent, _root, 0);
    this.addItems = addItems;
    this.discountAmount = discountAmount;
    this.grandAmountDiscount = grandAmountDiscount;
    this.grandAmount = grandAmount;
    this.invoiceCheckbox = invoiceCheckbox;
    this.imageIcon = imageIcon;
    this.textAction = textAction;
    this.rlDoctors = rlDoctors;
    this.spnDoctors = spnDoctors;
  }

  /**
   * Implementations store the dialog and request a rebind.
   */
  public abstract void setDialog(TreatmentConfirmFragmentDialog dialog);
}
