/*
 * Declares the views and the two variables of the certificate verification layout: name fields, a
 * photo, a continue button, header parts, two titled views and six included
 * LayoutVerificationImageBinding items for document, selfie and signature images. The constructor
 * sets only the view fields. fragment and verificationCertificateObservable start null, and the
 * setters that supply them are abstract. The 6 passed to super reserves six local observer slots
 * for registering observables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment;
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateObservable;

public abstract class FragmentVerificationCertificateBinding extends ViewDataBinding {


    public final Button continueButton;

    public final EditText firstNameEdit;

    public final EditText lastNameEdit;

    public final ImageView photoImage;

    /**
     * Each included item is a child binding with views of its own, not a plain view, so its
     * contents are reached through that binding's fields.
     */
    public final LayoutVerificationImageBinding frontAadharItem;

    public final LayoutVerificationImageBinding frontLicenseItem;

    public final LayoutVerificationImageBinding backLicenseItem;

    public final LayoutVerificationImageBinding selfieItem;

    public final LayoutVerificationImageBinding signatureItem;

    public final LayoutVerificationImageBinding backAadharItem;

    public final ConstraintLayout headerLayout;

    public final TextView titleMyDetails;

    public final TextView titleFamilyName;

    public final TextView titleDetails;

    public final ConstraintLayout headerLayout1;

    public final View view;

    public final View view1;

    /**
     * Null until a setter assigns it; anything reading it must handle null.
     */
    public VerificationCertificateFragment fragment;

    /**
     * Also null after construction; it is a public, non-final field, so it can be replaced from
     * outside the setter.
     */
    public VerificationCertificateObservable verificationCertificateObservable;

    /**
     * Each argument is stored in the same-named final field, so callers must pass the views in
     * exactly this order; several share a type, and a swap would still compile.
     */
    public FragmentVerificationCertificateBinding(DataBindingComponent __bindingComponent, View __root, Button continueButton, EditText firstNameEdit, EditText lastNameEdit, ImageView photoImage, LayoutVerificationImageBinding frontAadharItem, LayoutVerificationImageBinding frontLicenseItem, LayoutVerificationImageBinding backLicenseItem, LayoutVerificationImageBinding selfieItem, LayoutVerificationImageBinding signatureItem, LayoutVerificationImageBinding backAadharItem, ConstraintLayout headerLayout, TextView titleMyDetails, TextView titleFamilyName, TextView titleDetails, ConstraintLayout headerLayout1, View view, View view1) {
        super(__bindingComponent, __root, 6);
        this.continueButton = continueButton;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.photoImage = photoImage;
        this.frontAadharItem = frontAadharItem;
        this.frontLicenseItem = frontLicenseItem;
        this.backLicenseItem = backLicenseItem;
        this.selfieItem = selfieItem;
        this.signatureItem = signatureItem;
        this.backAadharItem = backAadharItem;
        this.headerLayout = headerLayout;
        this.titleMyDetails = titleMyDetails;
        this.titleFamilyName = titleFamilyName;
        this.titleDetails = titleDetails;
        this.headerLayout1 = headerLayout1;
        this.view = view;
        this.view1 = view1;
    }
    public abstract void setFragment(VerificationCertificateFragment fragment);
    public abstract void setVerificationCertificateObservable(VerificationCertificateObservable verificationCertificateObservable);
}
