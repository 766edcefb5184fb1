/*
 * Base binding for the exercise-plan save dialog that keeps the save button, root layout and
 * divider view, and holds the dialog variable that the subclass's click handler uses.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.dialog.PatientExercisePlanSaveDialog;

public abstract class DialogPatientExercisePlanSaveBinding extends ViewDataBinding {

    public final Button saveButton;
    public final ConstraintLayout rootLayout;
    public final View dividerView;

    /**
     * Written only by setDialog; null until then, which makes save clicks do nothing.
     */
    public PatientExercisePlanSaveDialog mDialog;

    public static final int defaultFlag = 0;

    public DialogPatientExercisePlanSaveBinding(DataBindingComponent bindingComponent, View root, Button saveButton
            , ConstraintLayout rootLayout
            , View dividerView
            ) {
        super(bindingComponent, root, 0);
       this.saveButton = saveButton;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
    }

    /**
     * The subclass stores the dialog, flags it dirty and requests a rebind.
     */
    public abstract void setDialog(PatientExercisePlanSaveDialog dialog);
}
