/*
 * Base binding for the investigation-removal dialog that keeps the cancel and yes buttons and the
 * root layout as final fields, assigned once in the constructor.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInvestigationRemoveBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button yesButton;
    public final ConstraintLayout rootLayout;

    public static final int defaultFlag = 0;

    public DialogInvestigationRemoveBinding(DataBindingComponent bindingComponent, View root, Button cancelButton
            , Button yesButton
            , ConstraintLayout rootLayout
            ) {
        // Passes zero local fields, so no observable data objects are watched.
        super(bindingComponent, root, 0);
       this.cancelButton = cancelButton;
        this.yesButton = yesButton;
        this.rootLayout = rootLayout;
    }
}
