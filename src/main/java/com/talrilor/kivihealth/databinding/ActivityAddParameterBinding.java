/*
 * Abstract data-binding holder for the layout bound to AddParameterViewModel: final references to
 * the toolbar, a unit spinner, two check boxes, four text input fields, a parameter layout and the
 * save button, plus the mutable mViewModel that a subclass sets through setViewModel. The zero
 * passed to the superclass means no observable local fields are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talrilor.kivihealth.ui.healthparameter.parameters.AddParameterViewModel;

public abstract class ActivityAddParameterBinding extends ViewDataBinding {
    public final TextInputEditText fifthInputEdit;
    public final TextInputEditText firstInputEdit;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final TextInputEditText secondInputEdit;
    public final Button saveButton;
    public final LinearLayout parameterLayout;
    public final TextInputEditText thirdInputEdit;
    public final Toolbar toolbar;
    public final Spinner unitSpinner;
    /**
     * Null until setViewModel runs; it is the only non-final field.
     */
    public AddParameterViewModel mViewModel;

    /**
     * Arguments map by position: the first, second and third TextInputEditText arguments go to
     * firstInputEdit, fifthInputEdit and secondInputEdit, and the last one to thirdInputEdit;
     * reordering them still compiles but binds the wrong fields.
     */
    public ActivityAddParameterBinding(DataBindingComponent dataBindingComponent, View view, Button button, CheckBox checkBox, CheckBox checkBox2, LinearLayout linearLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, Spinner spinner, Toolbar toolbar2, TextInputEditText textInputEditText4) {
        super(dataBindingComponent, view, 0);
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox2;
        this.firstInputEdit = textInputEditText;
        this.fifthInputEdit = textInputEditText2;
        this.secondInputEdit = textInputEditText3;
        this.saveButton = button;
        this.parameterLayout = linearLayout;
        this.thirdInputEdit = textInputEditText4;
        this.unitSpinner = spinner;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(AddParameterViewModel addParameterViewModel);
}
