/*
 * Declares the abstract data-binding class for a row holding three EditTexts, an arrow image,
 * three labels, a divider and an inner ConstraintLayout, all received through the constructor and
 * kept in final fields. The generated subclass implements setObservable for a
 * DoneClinicTreatmentObservable, and the two inflate overloads create the row from its layout
 * resource.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done.DoneClinicTreatmentObservable;

public abstract class AdapterDoneClinicTreamnetBinding extends ViewDataBinding {
    public AdapterDoneClinicTreamnetBinding(DataBindingComponent _bindingComponent, View _root
            , ConstraintLayout layout, EditText firstInput, EditText secondInput, EditText thirdInput
            , ImageView arrowImage, TextView gstLabel, TextView removeLabel, TextView priceLabel
            , View divider) {
        // One observable slot is reserved for the object passed to setObservable.
        super(_bindingComponent, _root, 1);
        this.layout = layout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.arrowImage = arrowImage;
        this.gstLabel = gstLabel;
        this.removeLabel = removeLabel;
        this.priceLabel = priceLabel;
        this.divider = divider;
    }

    public DoneClinicTreatmentObservable observable;

    public abstract void setObservable(DoneClinicTreatmentObservable observable);

    public static final int defaultIndex = 0;
    public final ConstraintLayout layout;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final ImageView arrowImage;
    public final TextView gstLabel;
    public final TextView removeLabel;
    public final TextView priceLabel;
    public final View divider;

    /**
     * Inflates into root, attaching the new row only when attachToRoot is true; no binding
     * component is passed.
     */
    public static AdapterDoneClinicTreamnetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_done_clinic_treamnet, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root itself,
     * and the root's layout params are not resolved against a parent.
     */
    public static AdapterDoneClinicTreamnetBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_done_clinic_treamnet, null, false, null);
    }
}
