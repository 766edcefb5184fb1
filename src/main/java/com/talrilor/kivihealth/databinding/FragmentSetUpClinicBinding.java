/*
 * Base binding for the clinic details step, exposing a save button and name and address fields. It
 * carries two variables, a view model and the fragment, each in a public field with an abstract
 * setter for the subclass to implement. It passes zero local fields, so neither variable is
 * observed for changes through ViewDataBinding's observer slots.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.register.clinicdetails.SetUpClinicFragment;
import com.talrilor.kivihealth.ui.register.clinicdetails.SetUpClinicViewModel;

public abstract class FragmentSetUpClinicBinding extends ViewDataBinding {
    public SetUpClinicViewModel mviewModel;
    public SetUpClinicFragment mfragment;

    public final Button saveButton;

    public final EditText nameEdit;

    public final EditText addressEdit;

    public FragmentSetUpClinicBinding(DataBindingComponent _bindingComponent, View _root
        , Button saveButton
        , EditText nameEdit
        , EditText addressEdit) {
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.nameEdit = nameEdit;
        this.addressEdit = addressEdit;
    }
    public abstract void setViewModel(SetUpClinicViewModel viewModel);
    public abstract void setFragment(SetUpClinicFragment fragment);
}
