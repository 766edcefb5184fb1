/*
 * Abstract base for the register screen binding. It holds the button, terms checkbox, title, input
 * field and message views, plus the observable and fragment variables that a concrete subclass
 * supplies through the two abstract setters.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.register.RegisterBaseObservable;
import com.talrilor.kivihealth.ui.register.RegisterFragment;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  public final Button registerButton;

  public final CheckBox termsCheckBox;

  public final TextView titleText;

  public final EditText inputEditText;

  public final TextView messageText;

  public RegisterBaseObservable mObservable;

  public RegisterFragment mFragment;

  public FragmentRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      Button registerButton, CheckBox termsCheckBox, TextView titleText, EditText inputEditText,
      TextView messageText) {
    // The 1 reserves one observable registration slot for the subclass.
    super(_bindingComponent, _root, 1);
    this.registerButton = registerButton;
    this.termsCheckBox = termsCheckBox;
    this.titleText = titleText;
    this.inputEditText = inputEditText;
    this.messageText = messageText;
  }

  public abstract void setObservable(RegisterBaseObservable Observable);

  public abstract void setFragment(RegisterFragment Fragment);
}
