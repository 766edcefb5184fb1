/*
 * Declares typed view references and two observable variables for a medicine-editing layout: name,
 * salt, timing, frequency, duration and quantity suggestion fields, a dose spinner, a notes field,
 * an update button and the root layout. The views arrive ready-made through the constructor rather
 * than being looked up here. EditMedicineViewBindingImpl registers the two observables and writes
 * their values into these views.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.ehr_new.observable.MedicineViewObservable;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;

public abstract class EditMedicineViewBinding extends ViewDataBinding {
    public final AutoCompleteTextView actvName;

    public final AutoCompleteTextView actvSalt;

    public final AutoCompleteTextView actvWhen;

    public final AutoCompleteTextView autoCompleteFrequencyTextView;

    public final AutoCompleteTextView actvDuration;

    public final AutoCompleteTextView editQuantity;

    public final Button updateButton;

    public final ConstraintLayout rootLayout;

    public final AppCompatSpinner doseSpinner;

    public final EditText actvNotes;

    public MedicineViewObservable mMedicineObservable;

    public NewWritePrescriptionObservable mPrescriptionObservable;

    public EditMedicineViewBinding(DataBindingComponent _bindingComponent, View _root,
            AutoCompleteTextView actvName, AutoCompleteTextView actvSalt,
            AutoCompleteTextView actvWhen, AutoCompleteTextView autoCompleteFrequencyTextView,
            AutoCompleteTextView actvDuration, AutoCompleteTextView editQuantity, Button updateButton,
            ConstraintLayout rootLayout, AppCompatSpinner doseSpinner, EditText actvNotes) {
        // Two local field slots are reserved: EditMedicineViewBindingImpl registers the medicine
        // observable in slot 0 and the prescription observable in slot 1, and its onFieldChange
        // branches on those slot numbers.
        super(_bindingComponent, _root, 2);
        this.actvName = actvName;
        this.actvSalt = actvSalt;
        this.actvWhen = actvWhen;
        this.autoCompleteFrequencyTextView = autoCompleteFrequencyTextView;
        this.actvDuration = actvDuration;
        this.editQuantity = editQuantity;
        this.updateButton = updateButton;
        this.rootLayout = rootLayout;
        this.doseSpinner = doseSpinner;
        this.actvNotes = actvNotes;
    }

    /**
     * executeBindings in EditMedicineViewBindingImpl reads mMedicineObservable, so an
     * implementation must store the value there.
     */
    public abstract void setMedicineObservable(MedicineViewObservable medicineObservable);

    public abstract void setPrescriptionObservable(NewWritePrescriptionObservable prescriptionObservable);
}
