/*
 * Base binding for the prescription save dialog that keeps thirteen view references, the save and
 * cancel buttons, three checkboxes, a frequency spinner, two radio buttons, three dividers, the
 * root layout and the title, and holds the PrescriptionSaveDialog variable. A subclass supplies
 * the views through the constructor and implements setDialog.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.ehr.PrescriptionSaveDialog;

public abstract class DialogSavePrescriptionBinding extends ViewDataBinding {

    public final Button saveButton;
    public final Button cancelButton;
    public final AppCompatCheckBox checkboxOne;
    public final AppCompatCheckBox checkboxTwo;
    public final AppCompatCheckBox checkboxThree;
    public final AppCompatSpinner frequencySpinner;
    public final View dividerOne;
    public final View dividerTwo;
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final View bottomDivider;

    /**
     * Null until setDialog runs; anything that reads it must handle that case.
     */
    public PrescriptionSaveDialog mDialog;

    /**
     * Views are assigned by position, so a subclass must pass them in this exact order; two views
     * of the same type in adjacent slots, such as the checkboxes, would compile even if swapped.
     */
    public DialogSavePrescriptionBinding(DataBindingComponent bindingComponent, View root, Button saveButton
            , Button cancelButton
            , AppCompatCheckBox checkboxOne
            , AppCompatCheckBox checkboxTwo
            , AppCompatCheckBox checkboxThree
            , AppCompatSpinner frequencySpinner
            , View dividerOne
            , View dividerTwo
            , AppCompatRadioButton radioOne
            , AppCompatRadioButton radioTwo
            , ConstraintLayout rootLayout
            , TextView titleText
            , View bottomDivider
            ) {
        // Zero local fields: no observable objects are tracked.
        super(bindingComponent, root, 0);
       this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.checkboxOne = checkboxOne;
        this.checkboxTwo = checkboxTwo;
        this.checkboxThree = checkboxThree;
        this.frequencySpinner = frequencySpinner;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract, so the base type exposes setDialog while the subclass decides how to store the
     * dialog and rebind.
     */
    public abstract void setDialog(PrescriptionSaveDialog dialog);
}
