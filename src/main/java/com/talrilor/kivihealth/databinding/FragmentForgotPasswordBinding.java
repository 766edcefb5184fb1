/*
 * Abstract binding for a form with an email field, a password field, a submit button and a
 * container view. It tracks no observable fields (count 0). It carries two variable slots,
 * mViewModel and mFragment, which are filled through abstract setters that a subclass must
 * implement.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.login.password.forgot.ForgotPasswordFragment;
import com.talrilor.kivihealth.ui.login.password.forgot.ForgotPasswordViewModel;
import com.talrilor.kivihealth.view.NoMenuEditText;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  /**
   * Neither variable is assigned in this class, so both start as null until a setter runs.
   */
  public ForgotPasswordViewModel mViewModel;

  public ForgotPasswordFragment mFragment;

  public final View formContainer;

  public final Button submitButton;

  public final NoMenuEditText emailEdit;

  public final NoMenuEditText passwordEdit;

  public FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root,
      View formContainer, Button submitButton, NoMenuEditText emailEdit,
      NoMenuEditText passwordEdit) {
    super(bindingComponent, root, 0);
    this.formContainer = formContainer;
    this.submitButton = submitButton;
    this.emailEdit = emailEdit;
    this.passwordEdit = passwordEdit;
  }

  /**
   * The subclass decides how the variable is stored and whether a rebind follows.
   */
  public abstract void setViewModel(ForgotPasswordViewModel viewModel);

  public abstract void setFragment(ForgotPasswordFragment fragment);
}
