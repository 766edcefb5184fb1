/*
 * Holds no views or variables; it passes the component and a caller-chosen slot count straight to
 * the base class.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class  FragmentMedicalDischargeBinding extends ViewDataBinding {

    public FragmentMedicalDischargeBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
