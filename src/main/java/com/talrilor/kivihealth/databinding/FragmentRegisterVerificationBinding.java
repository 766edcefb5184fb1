/*
 * Abstract base for the registration code verification screen binding; it keeps the code input
 * view plus the view model and fragment variables set through the abstract setters.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.register.otp.RegisterVerificationFragment;
import com.talrilor.kivihealth.ui.register.otp.RegisterVerificationViewModel;

public abstract class FragmentRegisterVerificationBinding extends ViewDataBinding {
  public final EditText codeEditText;

  public RegisterVerificationViewModel mViewModel;

  public RegisterVerificationFragment mFragment;

  public FragmentRegisterVerificationBinding(DataBindingComponent _bindingComponent, View _root,
      EditText codeEditText) {
    // Passes 0 because this binding registers no observable fields.
    super(_bindingComponent, _root, 0);
    this.codeEditText = codeEditText;
  }

  public abstract void setViewModel(RegisterVerificationViewModel ViewModel);

  public abstract void setFragment(RegisterVerificationFragment Fragment);
}
