/*
 * Declares the views of a patient-form advanced-detail section: address and name label and value
 * TextViews, a label, a social label, and NoMenuEditText inputs for bank and insurance details. A
 * concrete subclass must supply the setters for the AddEditPatientObservable and the
 * AddPatientActivity, which are kept in mObservable and mActivity. The view fields are final and
 * assigned once in the constructor, while the two variable fields change whenever the setters
 * store new values.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.patients.add.AddEditPatientObservable;
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity;
import com.talrilor.kivihealth.view.NoMenuEditText;

public abstract class LayoutAdvanceDetailAddPatientBinding extends ViewDataBinding {
    public final android.widget.TextView addressLabelTv;
    public final android.widget.TextView addressTv;
    public final com.talrilor.kivihealth.view.NoMenuEditText bankDetails;
    public final com.talrilor.kivihealth.view.NoMenuEditText insuranceDetails;
    public final android.widget.TextView labelTv;
    public final android.widget.TextView nameLabelTv;
    public final android.widget.TextView nameTv;
    public final android.widget.TextView socialLabelTv;
    public AddEditPatientObservable mObservable;
    public AddPatientActivity mActivity;

    public LayoutAdvanceDetailAddPatientBinding(DataBindingComponent _bindingComponent, View _root
        , TextView addressLabelTv
        , TextView addressTv
        , NoMenuEditText bankDetails
        , NoMenuEditText insuranceDetails
        , TextView labelTv
        , TextView nameLabelTv
        , TextView nameTv
        , TextView socialLabelTv
    ) {
        // The third argument is the number of observable slots this binding can register, here
        // one.
        super(_bindingComponent, _root, 1);
        this.addressLabelTv = addressLabelTv;
        this.addressTv = addressTv;
        this.bankDetails = bankDetails;
        this.insuranceDetails = insuranceDetails;
        this.labelTv = labelTv;
        this.nameLabelTv = nameLabelTv;
        this.nameTv = nameTv;
        this.socialLabelTv = socialLabelTv;
    }
    public abstract void setObservable(AddEditPatientObservable Observable);
    public abstract void setActivity(AddPatientActivity Activity);
}
