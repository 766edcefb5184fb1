/*
 * Declares the OTP login screen's binding: a phone number field, a PIN input, a login button,
 * title, subtitle and footer texts, and a container view. It also declares two bindable variables:
 * an observable for view state and the fragment. The parent is told of one observable field slot,
 * and subclasses must supply both setters.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.login.otplogin.OtpLoginFragment;
import com.talrilor.kivihealth.ui.login.otplogin.OtpLoginObservable;
import com.talrilor.kivihealth.view.NoMenuEditText;
import com.talrilor.kivihealth.view.PinView;

public abstract class FragmentOtpLoginBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View containerView;

  @androidx.annotation.NonNull
  public final Button loginButton;

  @androidx.annotation.NonNull
  public final NoMenuEditText phoneEditText;

  @androidx.annotation.NonNull
  public final PinView otpPinView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  /**
   * Current view state; null until a subclass setter assigns it.
   */
  public OtpLoginObservable mObservable;

  /**
   * Null until setFragment assigns it in a subclass.
   */
  public OtpLoginFragment mFragment;

  public FragmentOtpLoginBinding(DataBindingComponent _bindingComponent, View _root, View containerView,
      Button loginButton, NoMenuEditText phoneEditText, PinView otpPinView, TextView titleText,
      TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, 1);
    this.containerView = containerView;
    this.loginButton = loginButton;
    this.phoneEditText = phoneEditText;
    this.otpPinView = otpPinView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setObservable(@androidx.annotation.Nullable OtpLoginObservable observable);

  public abstract void setFragment(@androidx.annotation.Nullable OtpLoginFragment fragment);
}
