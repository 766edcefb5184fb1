/*
 * Exposes the views of the native-language SMS form to subclasses. These are three clinic text
 * fields, the language spinner and its background container, and a RecyclerView of further fields.
 * It declares no variables, and the 0 given to the parent means no observable fields are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSmsNativeBinding extends ViewDataBinding {

    public final EditText clinicAddressEdt;
    public final EditText clinicAreaEdt;
    public final EditText clinicNameEdt;
    public final AppCompatSpinner languageSpinner;
    public final ConstraintLayout languageSpinnerBg;
    public final RecyclerView smsNativeFieldRecyclerView;

    /**
     * Parameter order differs from field order: callers pass clinic name, address, area, spinner,
     * spinner background, then the list.
     */
    public FragmentSmsNativeBinding(DataBindingComponent dataBindingComponent, View view, EditText clinicNameEdt, EditText clinicAddressEdt, EditText clinicAreaEdt,AppCompatSpinner languageSpinner,ConstraintLayout languageSpinnerBg,RecyclerView smsNativeFieldRecyclerView) {
        super(dataBindingComponent, view, 0);
        this.clinicNameEdt = clinicNameEdt;
        this.clinicAddressEdt = clinicAddressEdt;
        this.clinicAreaEdt = clinicAreaEdt;
        this.languageSpinner = languageSpinner;
        this.languageSpinnerBg = languageSpinnerBg;
        this.smsNativeFieldRecyclerView = smsNativeFieldRecyclerView;
    }

}
