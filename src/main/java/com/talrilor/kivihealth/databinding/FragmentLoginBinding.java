/*
 * Holds a login form's views (email and password fields, a remember-me box, a log-in button, a
 * divider and two text links) along with two variables, a LoginObservable and a LoginFragment. The
 * base class gets one observed-field slot, so at most one value can be watched as an observed
 * field. Both setters are left to a subclass.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.login.LoginFragment;
import com.talrilor.kivihealth.ui.login.LoginObservable;
import com.talrilor.kivihealth.view.NoMenuEditText;

public abstract class  FragmentLoginBinding extends ViewDataBinding {
    public final View divider;

    public final Button logInButton;

    public final NoMenuEditText inputEmail;

    public final NoMenuEditText inputPassword;

    public final CheckBox cbRememberMe;

    public final TextView forgotPassword;

    public final TextView signUp;

    /**
     * Both variable fields start null and stay null until a setter implementation assigns them.
     */
    public LoginObservable mLoginObservable;

    public LoginFragment mLoginFragment;

    public FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root, View divider, Button logInButton, NoMenuEditText inputEmail, NoMenuEditText inputPassword, CheckBox cbRememberMe, TextView forgotPassword, TextView signUp) {
        super(_bindingComponent, _root, 1);
        this.divider = divider;
        this.logInButton = logInButton;
        this.inputEmail = inputEmail;
        this.inputPassword = inputPassword;
        this.cbRememberMe = cbRememberMe;
        this.forgotPassword = forgotPassword;
        this.signUp = signUp;
    }

    public abstract void setLoginObservable(LoginObservable loginObservable);

    public abstract void setLoginFragment(LoginFragment loginFragment);
}
