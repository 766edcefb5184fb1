/*
 * Declares the view references of the medicine instruction form: add and remove buttons, a
 * duration field and its type spinner, morning, noon and night fields each with minus and plus
 * icons, a separate minus and plus icon, dosage and instruction fields, timing and instruction
 * spinners, and two separator views. A generated subclass finds the views and fills every field
 * once in the constructor; the form has no bound variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMedicineInstructsBinding extends ViewDataBinding {

    public final Button addButton;
    public final Button removeButton;
    public final EditText durationEdit;
    public final Spinner durationTypeSpinner;
    public final EditText dosageEdit;
    public final EditText instructionEdit;
    public final EditText morningEdit;
    public final EditText nightEdit;
    public final EditText noonEdit;
    public final View separator1;
    public final View separator2;
    public final Spinner instructionSpinner;
    public final Spinner timingSpinner;
    public final ImageView minusIcon;
    public final ImageView morningMinusIcon;
    public final ImageView morningPlusIcon;
    public final ImageView nightMinusIcon;
    public final ImageView nightPlusIcon;
    public final ImageView noonMinusIcon;
    public final ImageView noonPlusIcon;
    public final ImageView plusIcon;

    /**
     * The subclass must pass views in exactly this parameter order; neighbours of the same type,
     * such as morningEdit and nightEdit, would be swapped without any error if their arguments
     * were swapped.
     */
    public LayoutMedicineInstructsBinding(DataBindingComponent _bindingComponent, View root, Button addButton, Button removeButton, EditText durationEdit, Spinner durationTypeSpinner, EditText dosageEdit, EditText instructionEdit, EditText morningEdit, EditText nightEdit, EditText noonEdit, View separator1, View separator2, Spinner instructionSpinner, Spinner timingSpinner, ImageView minusIcon, ImageView morningMinusIcon, ImageView morningPlusIcon, ImageView nightMinusIcon, ImageView nightPlusIcon, ImageView noonMinusIcon, ImageView noonPlusIcon, ImageView plusIcon) {
        // 0 observed local fields, since nothing in this layout is bound to data.
        super(_bindingComponent, root, 0);
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.durationEdit = durationEdit;
        this.durationTypeSpinner = durationTypeSpinner;
        this.dosageEdit = dosageEdit;
        this.instructionEdit = instructionEdit;
        this.morningEdit = morningEdit;
        this.nightEdit = nightEdit;
        this.noonEdit = noonEdit;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.instructionSpinner = instructionSpinner;
        this.timingSpinner = timingSpinner;
        this.minusIcon = minusIcon;
        this.morningMinusIcon = morningMinusIcon;
        this.morningPlusIcon = morningPlusIcon;
        this.nightMinusIcon = nightMinusIcon;
        this.nightPlusIcon = nightPlusIcon;
        this.noonMinusIcon = noonMinusIcon;
        this.noonPlusIcon = noonPlusIcon;
        this.plusIcon = plusIcon;
    }
}
