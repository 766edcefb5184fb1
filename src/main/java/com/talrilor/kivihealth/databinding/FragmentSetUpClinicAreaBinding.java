/*
 * Base binding for the clinic area step: a save button, a free-text area field and an area
 * spinner. A SetUpClinicAreaViewModel is held in mviewModel and set through the abstract
 * setViewModel. The zero local-field count passed to the parent means nothing is observed.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.register.location.SetUpClinicAreaViewModel;

public abstract class FragmentSetUpClinicAreaBinding extends ViewDataBinding {
    public SetUpClinicAreaViewModel mviewModel;

    public final Button saveButton;

    public final EditText areaEdit;

    public final Spinner areaSpinner;

    public FragmentSetUpClinicAreaBinding(DataBindingComponent _bindingComponent, View _root
        , Button saveButton
        , EditText areaEdit
        , Spinner areaSpinner) {
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.areaEdit = areaEdit;
        this.areaSpinner = areaSpinner;
    }
    public abstract void setViewModel(SetUpClinicAreaViewModel viewModel);
}
