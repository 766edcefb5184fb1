/*
 * Base binding for a consultation availability dialog. It holds the add and cancel buttons, the
 * appointment and slot duration spinners, four session time views, three labels and the nested
 * binding of an included days layout, plus the observable supplied through setObservable. The 2
 * passed to the base class reserves two observed slots, which the subclass uses for daysView and
 * the observable.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;

public abstract class DialogAvailabilityConsultationBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setObservable; the subclass also forwards it to daysView
     * during binding.
     */
    public VerificationConsultationObservable mObservable;

    public final TextView buttonAdd;
    public final TextView buttonCancel;
    public final AppCompatSpinner spinnerAppointment;
    public final TextView spinnerSession1From;
    public final TextView spinnerSession1To;
    public final TextView spinnerSession2From;
    public final TextView spinnerSession2To;
    public final AppCompatSpinner spinnerSlotDuration;
    public final TextView textSession1;
    public final TextView textSession1From;
    public final TextView textSession1To;
    /**
     * Nested binding for the included days layout. The subclass forwards invalidation, lifecycle
     * owner and the observable to it, and runs its bindings at the end of each pass.
     */
    public final LayoutDaysViewBinding daysView;

    public DialogAvailabilityConsultationBinding(DataBindingComponent _bindingComponent,  View _root,  TextView buttonAdd, TextView buttonCancel, AppCompatSpinner spinnerAppointment, TextView spinnerSession1From, TextView spinnerSession1To, TextView spinnerSession2From, TextView spinnerSession2To, AppCompatSpinner spinnerSlotDuration, TextView textSession1, TextView textSession1From, TextView textSession1To, LayoutDaysViewBinding daysView) {
        super(_bindingComponent, _root, 2);

        this.buttonAdd = buttonAdd;

        this.buttonCancel = buttonCancel;

        this.spinnerAppointment = spinnerAppointment;

        this.spinnerSession1From = spinnerSession1From;

        this.spinnerSession1To = spinnerSession1To;

        this.spinnerSession2From = spinnerSession2From;

        this.spinnerSession2To = spinnerSession2To;

        this.spinnerSlotDuration = spinnerSlotDuration;

        this.textSession1 = textSession1;

        this.textSession1From = textSession1From;

        this.textSession1To = textSession1To;

        this.daysView = daysView;

    }

    /**
     * getObservable below returns the value the implementation stores here.
     */
    public abstract void setObservable( VerificationConsultationObservable observable);

    public VerificationConsultationObservable getObservable() {
        return mObservable;
    }
}
