/*
 * Declares the payment details screen's binding, exposing two NoMenuEditText entry fields, a
 * sign-up layout, header and update texts and a divider, with no observable field slots.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.view.NoMenuEditText;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NoMenuEditText razorpayDetailsEdit;

  @androidx.annotation.NonNull
  public final NoMenuEditText upiDetailsEdit;

  @androidx.annotation.NonNull
  public final ConstraintLayout signUpLayout;

  @androidx.annotation.NonNull
  public final TextView headerText;

  @androidx.annotation.NonNull
  public final TextView updateText;

  @androidx.annotation.NonNull
  public final View cardDivider;

  /**
   * Each view passed in is stored as given; the NonNull marks rely on the caller passing real
   * views.
   */
  public FragmentPaymentBinding(DataBindingComponent _bindingComponent, View _root,
      NoMenuEditText razorpayDetailsEdit, NoMenuEditText upiDetailsEdit,
      ConstraintLayout signUpLayout, TextView headerText, TextView updateText, View cardDivider) {
    super(_bindingComponent, _root, 0);
    this.razorpayDetailsEdit = razorpayDetailsEdit;
    this.upiDetailsEdit = upiDetailsEdit;
    this.signUpLayout = signUpLayout;
    this.headerText = headerText;
    this.updateText = updateText;
    this.cardDivider = cardDivider;
  }
}
