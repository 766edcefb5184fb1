/*
 * Declares the OTP entry screen's binding: the submit button, message and resend texts, the PIN
 * input and a content view. It also declares two bindable variables: an observable that drives
 * view state and a view model that receives user actions. The parent is told of one observable
 * field slot, which the implementation fills with the observable.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.login.otp.OtpObservable;
import com.talrilor.kivihealth.ui.login.otp.OtpViewModel;
import com.talrilor.kivihealth.view.PinView;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View contentView;

  @androidx.annotation.NonNull
  public final Button submitButton;

  @androidx.annotation.NonNull
  public final TextView messageText;

  @androidx.annotation.NonNull
  public final PinView otpPinView;

  @androidx.annotation.NonNull
  public final TextView resendText;

  /**
   * Current observable, written by setObservable; may be null.
   */
  public OtpObservable mObservable;

  /**
   * Receives the click and PIN text callbacks; may be null.
   */
  public OtpViewModel mViewModel;

  public FragmentOtpBinding(DataBindingComponent _bindingComponent, View _root, View contentView, Button submitButton,
      TextView messageText, PinView otpPinView, TextView resendText) {
    super(_bindingComponent, _root, 1);
    this.contentView = contentView;
    this.submitButton = submitButton;
    this.messageText = messageText;
    this.otpPinView = otpPinView;
    this.resendText = resendText;
  }

  public abstract void setObservable(@androidx.annotation.Nullable OtpObservable observable);

  public abstract void setViewModel(@androidx.annotation.Nullable OtpViewModel viewModel);
}
