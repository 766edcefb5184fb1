/*
 * Abstract binding exposing only the toolbar of its layout; the zero passed to the superclass
 * means no observed fields, and it declares no binding variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddInvoiceNavBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public ActivityAddInvoiceNavBinding(DataBindingComponent dataBindingComponent, View view, Toolbar toolbar2) {
        super(dataBindingComponent, view, 0);
        this.toolbar = toolbar2;
    }
}
