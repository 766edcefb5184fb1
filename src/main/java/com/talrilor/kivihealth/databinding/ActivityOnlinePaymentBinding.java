/*
 * Declares the fields for the online payment screen: an amount field, SMS and email checkboxes,
 * payment-method labels, a convenience-charges container, ten divider views and a nested binding
 * for the included add-payment layout, plus the OnlinePaymentObservable variable. The constructor
 * only stores the references it is given. The generated implementation supplies setObservable and
 * decides which of these views it updates.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.payment.online.OnlinePaymentObservable;

public abstract class ActivityOnlinePaymentBinding extends ViewDataBinding {
  public final View contentView;
  /**
   * This is the binding of the included layout, not a view; the implementation forwards
   * invalidation, the lifecycle owner and binding passes to it.
   */
  public final LayoutSelectInvoiceAddPaymentBinding includedAddPayment;
  public final EditText editAmount;
  public final CheckBox checkboxSms;
  public final TextView textDebitLabel;
  public final TextView textCreditLabel;
  public final TextView textNetBankingLabel;
  public final Toolbar toolbar;
  public final CheckBox checkboxEmail;
  public final FrameLayout convenienceChargesLayout;
  public final View dividerOne;
  public final View dividerTwo;
  public final View dividerThree;
  public final View dividerFour;
  public final View dividerFive;
  public final View dividerSix;
  public final View dividerSeven;
  public final View dividerEight;
  public final View dividerNine;
  public final View dividerTen;
  /**
   * The implementation's setter registers this for change notification, so its property changes
   * drive visibility updates.
   */
  public OnlinePaymentObservable mObservable;

  public ActivityOnlinePaymentBinding(DataBindingComponent _bindingComponent, View _root
      , View contentView, LayoutSelectInvoiceAddPaymentBinding includedAddPayment,
      EditText editAmount, CheckBox checkboxSms, TextView textDebitLabel, TextView textCreditLabel,
      TextView textNetBankingLabel, Toolbar toolbar, CheckBox checkboxEmail,
      FrameLayout convenienceChargesLayout, View dividerOne, View dividerTwo, View dividerThree,
      View dividerFour, View dividerFive, View dividerSix, View dividerSeven, View dividerEight,
      View dividerNine, View dividerTen) {
    // Two observed-field slots: slot 0 for the included binding and slot 1 for the observable,
    // matching the cases in the implementation's onFieldChange.
    super(_bindingComponent, _root, 2);
    this.contentView = contentView;
    this.includedAddPayment = includedAddPayment;
    this.editAmount = editAmount;
    this.checkboxSms = checkboxSms;
    this.textDebitLabel = textDebitLabel;
    this.textCreditLabel = textCreditLabel;
    this.textNetBankingLabel = textNetBankingLabel;
    this.toolbar = toolbar;
    this.checkboxEmail = checkboxEmail;
    this.convenienceChargesLayout = convenienceChargesLayout;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.dividerEight = dividerEight;
    this.dividerNine = dividerNine;
    this.dividerTen = dividerTen;
  }

  public abstract void setObservable(OnlinePaymentObservable observable);

  /**
   * Returns the last value passed to setObservable, or null if none was passed.
   */
  public OnlinePaymentObservable getObservable() {
    return mObservable;
  }
}
