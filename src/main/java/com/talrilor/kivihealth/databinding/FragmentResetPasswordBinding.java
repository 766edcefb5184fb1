/*
 * Abstract base for the reset password screen binding. It holds the header, submit button, both
 * password fields and the message text, plus the view model and observable variables that the
 * subclass sets.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.login.password.reset.ResetPasswordObservable;
import com.talrilor.kivihealth.ui.login.password.reset.ResetPasswordViewModel;
import com.talrilor.kivihealth.view.NoMenuEditText;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  public final View headerView;

  public final Button submitButton;

  public final NoMenuEditText newPasswordEditText;

  public final NoMenuEditText confirmPasswordEditText;

  public final TextView messageText;

  public ResetPasswordViewModel mViewModel;

  public ResetPasswordObservable mObservable;

  public FragmentResetPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      View headerView, Button submitButton, NoMenuEditText newPasswordEditText,
      NoMenuEditText confirmPasswordEditText, TextView messageText) {
    // One observable slot; FragmentResetPasswordBindingImpl uses slot 0 for the
    // ResetPasswordObservable.
    super(_bindingComponent, _root, 1);
    this.headerView = headerView;
    this.submitButton = submitButton;
    this.newPasswordEditText = newPasswordEditText;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(ResetPasswordViewModel ViewModel);

  public abstract void setObservable(ResetPasswordObservable Observable);
}
