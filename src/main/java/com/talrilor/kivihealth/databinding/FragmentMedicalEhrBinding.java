/*
 * Declares the typed view fields and the fragment variable for a screen of fourteen option labels,
 * leaving change tracking and click wiring to a subclass. The constructor passes 0 as the
 * observable-field count, so no object is watched for property changes. The subclass must supply
 * views in the parameter order, which lists optionLabel1, then 10 to 14, then 2 to 9, then view.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.MedicalEHRFragment;

public abstract class FragmentMedicalEhrBinding extends ViewDataBinding {
    public final TextView optionLabel1;
    public final TextView optionLabel10;
    public final TextView optionLabel11;
    public final TextView optionLabel12;
    public final TextView optionLabel13;
    public final TextView optionLabel14;
    public final TextView optionLabel2;
    public final TextView optionLabel3;
    public final TextView optionLabel4;
    public final TextView optionLabel5;
    public final TextView optionLabel6;
    public final TextView optionLabel7;
    public final TextView optionLabel8;
    public final TextView optionLabel9;
    public final View view;
    /**
     * Holds the fragment that option clicks are sent to. It is null until setFragment runs, and
     * getFragment returns it as is.
     */
    public MedicalEHRFragment mFragment;

    public FragmentMedicalEhrBinding(DataBindingComponent _bindingComponent, View _root,
        TextView optionLabel1, TextView optionLabel10, TextView optionLabel11,
        TextView optionLabel12, TextView optionLabel13, TextView optionLabel14,
        TextView optionLabel2, TextView optionLabel3, TextView optionLabel4, TextView optionLabel5,
        TextView optionLabel6, TextView optionLabel7, TextView optionLabel8, TextView optionLabel9,
        View view) {
        super(_bindingComponent, _root, 0);
        this.optionLabel1 = optionLabel1;
        this.optionLabel10 = optionLabel10;
        this.optionLabel11 = optionLabel11;
        this.optionLabel12 = optionLabel12;
        this.optionLabel13 = optionLabel13;
        this.optionLabel14 = optionLabel14;
        this.optionLabel2 = optionLabel2;
        this.optionLabel3 = optionLabel3;
        this.optionLabel4 = optionLabel4;
        this.optionLabel5 = optionLabel5;
        this.optionLabel6 = optionLabel6;
        this.optionLabel7 = optionLabel7;
        this.optionLabel8 = optionLabel8;
        this.optionLabel9 = optionLabel9;
        this.view = view;
    }

    /**
     * getFragment reads mFragment, so an implementation stores the argument there for both clicks
     * and getFragment to see it.
     */
    public abstract void setFragment(MedicalEHRFragment fragment);

    public MedicalEHRFragment getFragment() {
        return mFragment;
    }
}
