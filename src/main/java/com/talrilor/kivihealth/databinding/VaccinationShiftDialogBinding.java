/*
 * Abstract binding for a vaccination shift dialog that holds its cancel and ok buttons, the days
 * EditText and the root ConstraintLayout as final fields set once in the constructor, with zero
 * observable fields registered with ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VaccinationShiftDialogBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button okButton;
    public final EditText daysEdit;
    public final ConstraintLayout rootLayout;

    /**
     * The two Button parameters come first and share a type, so passing them swapped still
     * compiles.
     */
    public VaccinationShiftDialogBinding(DataBindingComponent bindingComponent, View root,
            Button cancelButton, Button okButton, EditText daysEdit,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.daysEdit = daysEdit;
        this.rootLayout = rootLayout;
    }
}
