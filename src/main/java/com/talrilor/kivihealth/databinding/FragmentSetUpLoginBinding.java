/*
 * Base binding for the login setup step: user id and password fields, a visibility icon, a
 * progress bar and an error label. A SetUpLoginViewModel and a SetUpLoginObservable are its
 * variables, each in a public field set through an abstract setter. It passes one local field to
 * ViewDataBinding, so the implementing class has one observer slot, as in the clinic time and
 * location bindings.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.register.loginid.SetUpLoginObservable;
import com.talrilor.kivihealth.ui.register.loginid.SetUpLoginViewModel;

public abstract class FragmentSetUpLoginBinding extends ViewDataBinding {
    public SetUpLoginViewModel mviewModel;
    public SetUpLoginObservable mobservable;

    public final EditText userIdEdit;

    public final EditText passwordEdit;

    public final ImageView visibilityIcon;

    public final ProgressBar progressBar;

    public final TextView errorText;

    public FragmentSetUpLoginBinding(DataBindingComponent _bindingComponent, View _root
        , EditText userIdEdit
        , EditText passwordEdit
        , ImageView visibilityIcon
        , ProgressBar progressBar
        , TextView errorText) {
        super(_bindingComponent, _root, 1);
        this.userIdEdit = userIdEdit;
        this.passwordEdit = passwordEdit;
        this.visibilityIcon = visibilityIcon;
        this.progressBar = progressBar;
        this.errorText = errorText;
    }
    public abstract void setViewModel(SetUpLoginViewModel viewModel);
    public abstract void setObservable(SetUpLoginObservable observable);
}
