/*
 * Base binding for a dialog layout that keeps only its root ConstraintLayout as a field, set once
 * by the constructor.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHealthPatriConsentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public DialogHealthPatriConsentBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout
            ) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
       this.rootLayout = rootLayout;
    }
}
