/*
 * Base binding for the clinic location step: a save button, an address field and a location label.
 * A view model and a location observable are its variables, each in a public field with an
 * abstract setter.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.register.location.SetUpClinicLocationObservable;
import com.talrilor.kivihealth.ui.register.location.SetUpClinicLocationViewModel;

public abstract class FragmentSetUpClinicLocationBinding extends ViewDataBinding {
    public SetUpClinicLocationViewModel mviewModel;
    public SetUpClinicLocationObservable mobservable;

    public final Button saveButton;

    public final EditText addressEdit;

    public final TextView locationText;

    public FragmentSetUpClinicLocationBinding(DataBindingComponent _bindingComponent, View _root
        , Button saveButton
        , EditText addressEdit
        , TextView locationText) {
        // A count of 1 here, against 0 in the area and details bindings, gives ViewDataBinding one
        // observer slot, so the implementing class can register one observed object.
        super(_bindingComponent, _root, 1);
        this.saveButton = saveButton;
        this.addressEdit = addressEdit;
        this.locationText = locationText;
    }
    public abstract void setViewModel(SetUpClinicLocationViewModel viewModel);
    public abstract void setObservable(SetUpClinicLocationObservable observable);
}
