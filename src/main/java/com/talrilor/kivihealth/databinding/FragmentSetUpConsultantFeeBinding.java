/*
 * Base binding for the consultation charges step: a save button plus consultation and follow-up
 * fee fields, with the view model in mviewModel. The implementing binding reads both fields' text
 * when save is clicked, so the two fee fields must arrive in this constructor order.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.register.charges.SetUpConsultantFeeViewModel;

public abstract class FragmentSetUpConsultantFeeBinding extends ViewDataBinding {
    public SetUpConsultantFeeViewModel mviewModel;

    public final Button saveButton;

    public final EditText consultationFeeEdit;

    public final EditText followUpFeeEdit;

    public FragmentSetUpConsultantFeeBinding(DataBindingComponent _bindingComponent, View _root
        , Button saveButton
        , EditText consultationFeeEdit
        , EditText followUpFeeEdit) {
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.consultationFeeEdit = consultationFeeEdit;
        this.followUpFeeEdit = followUpFeeEdit;
    }
    public abstract void setViewModel(SetUpConsultantFeeViewModel viewModel);
}
