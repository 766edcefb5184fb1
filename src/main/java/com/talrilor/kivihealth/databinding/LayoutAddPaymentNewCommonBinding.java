/*
 * Abstract binding that holds direct references to the payment form's views. These include amount,
 * card, bank, cheque, claim, loan and transaction fields, spinners for insurer, months and payer,
 * a credit-switch control and a Group. The constructor receives each view already found in the
 * inflated tree and stores it once in a final field. It passes zero observable slots to
 * ViewDataBinding, so nothing is watched at this level and subclasses supply the binding
 * behaviour.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAddPaymentNewCommonBinding extends ViewDataBinding {
  public final CardView cardView;
  public final ConstraintLayout clCreditSwitchButton;
  public final ImageView creditSwitchButtonImage;
  public final EditText editAmount;
  public final EditText editBankName;
  public final EditText editCardNumber;
  public final EditText editChequeNumber;
  public final EditText editClaimNumber;
  public final EditText editLoanEmiDetails;
  public final EditText editMediclaimCardNumber;
  public final EditText editTransactionId;
  public final EditText editCarLoanNumber;
  public final TextView textCreditAmount;
  public final AppCompatSpinner spinnerInsuranceCompany;
  public final AppCompatSpinner spinnerMonths;
  public final AppCompatSpinner spinnerPaidBy;
  public final TextView textPaidBy;
  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together.
   */
  public final Group groupItem;

  /**
   * Subclasses must pass the views in exactly this parameter order. Two arguments of the same type
   * in swapped positions still compile but land in the wrong fields.
   */
  public LayoutAddPaymentNewCommonBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, ConstraintLayout clCreditSwitchButton,
      ImageView creditSwitchButtonImage, EditText editAmount, EditText editBankName,
      EditText editCardNumber, EditText editChequeNumber, EditText editClaimNumber,
      EditText editLoanEmiDetails, EditText editMediclaimCardNumber, EditText editTransactionId,
      EditText editCarLoanNumber, TextView textCreditAmount, AppCompatSpinner spinnerInsuranceCompany,
      AppCompatSpinner spinnerMonths, AppCompatSpinner spinnerPaidBy, TextView textPaidBy,
      Group groupItem) {
    // 0 is the number of observable slots the base class allocates, so updateRegistration cannot
    // be used with this binding.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.clCreditSwitchButton = clCreditSwitchButton;
    this.creditSwitchButtonImage = creditSwitchButtonImage;
    this.editAmount = editAmount;
    this.editBankName = editBankName;
    this.editCardNumber = editCardNumber;
    this.editChequeNumber = editChequeNumber;
    this.editClaimNumber = editClaimNumber;
    this.editLoanEmiDetails = editLoanEmiDetails;
    this.editMediclaimCardNumber = editMediclaimCardNumber;
    this.editTransactionId = editTransactionId;
    this.editCarLoanNumber = editCarLoanNumber;
    this.textCreditAmount = textCreditAmount;
    this.spinnerInsuranceCompany = spinnerInsuranceCompany;
    this.spinnerMonths = spinnerMonths;
    this.spinnerPaidBy = spinnerPaidBy;
    this.textPaidBy = textPaidBy;
    this.groupItem = groupItem;
  }
}
