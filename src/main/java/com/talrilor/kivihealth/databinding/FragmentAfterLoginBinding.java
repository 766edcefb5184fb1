/*
 * Declares the progress bar and message text of the after-login screen plus its observable
 * variable, leaving the binding logic to a subclass.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.login.afterlogin.AfterLoginObservable;

public abstract class FragmentAfterLoginBinding extends ViewDataBinding {
    public AfterLoginObservable mObservable;
    public final ProgressBar progressBar;
    public final TextView textView;

    public FragmentAfterLoginBinding(DataBindingComponent _bindingComponent, View _root
    , ProgressBar progressBar, TextView textView
    ) {
        // One observable slot is reserved, for the observable variable.
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
        this.textView = textView;
    }
    public abstract void setObservable(AfterLoginObservable observable);
}
