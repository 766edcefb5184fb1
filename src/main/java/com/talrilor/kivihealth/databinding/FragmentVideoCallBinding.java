/*
 * Declares the video call charge settings views: labels for per-minute and fixed charges, a radio
 * button for each, an EditText for the amount and a plain View. The layout binds no variables, and
 * the 0 passed to super reserves no observer slots, so the views are reached only through these
 * final fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoCallBinding extends ViewDataBinding {


    public final TextView chargePerMinuteTv;

    public final TextView chargeVideoCallLabelTv;

    public final TextView fixedChargeTv;

    public final RadioButton radioChargePerMinute;

    public final RadioButton radioFixedCharge;

    public final EditText videoCallChargeEdt;

    public final View viewChargePerMinute;

    /**
     * Each argument is stored once in the same-named final field, in the order given; nothing is
     * checked for null.
     */
    public FragmentVideoCallBinding(DataBindingComponent __bindingComponent, View __root, TextView chargePerMinuteTv, TextView chargeVideoCallLabelTv, TextView fixedChargeTv, RadioButton radioChargePerMinute, RadioButton radioFixedCharge, EditText videoCallChargeEdt, View viewChargePerMinute) {
        super(__bindingComponent, __root, 0);
        this.chargePerMinuteTv = chargePerMinuteTv;
        this.chargeVideoCallLabelTv = chargeVideoCallLabelTv;
        this.fixedChargeTv = fixedChargeTv;
        this.radioChargePerMinute = radioChargePerMinute;
        this.radioFixedCharge = radioFixedCharge;
        this.videoCallChargeEdt = videoCallChargeEdt;
        this.viewChargePerMinute = viewChargePerMinute;
    }

}
