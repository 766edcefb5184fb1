/*
 * Declares the verification summary screen's views and its two variables, a
 * VerificationDescriptionFragment and a VerificationDescriptionObservable.
 * FragmentVerificationDescriptionBindingImpl implements the setters, reads the fragment on clicks
 * and fills the status texts from the observable. The 1 passed to super reserves a single local
 * observer slot, matching the one observable that the Impl registers in slot 0.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment;
import com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionObservable;

public abstract class FragmentVerificationDescriptionBinding extends ViewDataBinding {


    public final Button btnSubmit;

    public final TextView consultationSettingsStatus;

    public final TextView docVerificationStatus;

    public final TextView docpersonDetailStatus;

    public final TextView textConsultationDesc;

    public final TextView textPersonalDetailDesc;

    public final View viewPersonDetails;

    public final View viewVerification;

    /**
     * Read only when btnSubmit is clicked; null until setFragment runs, and a null value makes the
     * click do nothing.
     */
    public VerificationDescriptionFragment fragment;

    /**
     * Source of every text, color and visibility the Impl writes; null yields empty texts and
     * incomplete statuses.
     */
    public VerificationDescriptionObservable verificationDescriptionObservable;

    /**
     * The two trailing View parameters are filled by the Impl from bindings slots 15 and 11, which
     * VIEW_IDS assigns to view_personal_detail and view_verification.
     */
    public FragmentVerificationDescriptionBinding(DataBindingComponent __bindingComponent, View __root, Button btnSubmit, TextView consultationSettingsStatus, TextView docVerificationStatus, TextView docpersonDetailStatus, TextView textConsultationDesc, TextView textPersonalDetailDesc, View viewPersonDetails, View viewVerification) {
        super(__bindingComponent, __root, 1);
        this.btnSubmit = btnSubmit;
        this.consultationSettingsStatus = consultationSettingsStatus;
        this.docVerificationStatus = docVerificationStatus;
        this.docpersonDetailStatus = docpersonDetailStatus;
        this.textConsultationDesc = textConsultationDesc;
        this.textPersonalDetailDesc = textPersonalDetailDesc;
        this.viewPersonDetails = viewPersonDetails;
        this.viewVerification = viewVerification;
    }
    public abstract void setFragment(VerificationDescriptionFragment fragment);
    public abstract void setVerificationDescriptionObservable(VerificationDescriptionObservable verificationDescriptionObservable);
}
