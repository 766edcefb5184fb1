/*
 * Holds direct references to a referrer dialog's doctor name field, mobile number field, cancel
 * button and add button, so callers can reach these views without looking them up.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.view.NoMenuEditText;

public abstract class DialogAddReferrerBinding extends ViewDataBinding {

    public final EditText doctorNameEdit;
    public final NoMenuEditText mobileNumberEdit;
    public final Button cancelButton;
    public final Button addButton;

    public DialogAddReferrerBinding(DataBindingComponent _bindingComponent, View _root, EditText doctorNameEdit, NoMenuEditText mobileNumberEdit, Button cancelButton,Button addButton) {
        // The 0 tells the base class this binding tracks no observed objects.
        super(_bindingComponent, _root, 0);

        this.doctorNameEdit = doctorNameEdit;
        this.mobileNumberEdit = mobileNumberEdit;
        this.cancelButton = cancelButton;
        this.addButton = addButton;

    }
}
