/*
 * Exposes the clinic settings screen's toolbar to calling code; no variables are declared, and the
 * 0 passed upward means no observed fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClinicSettingsNavBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public ActivityClinicSettingsNavBinding(DataBindingComponent dataBindingComponent, View view, Toolbar toolbar) {
        super(dataBindingComponent, view, 0);
        this.toolbar = toolbar;
    }
}
