/*
 * Holds the views of the automatic case id screen: a title, a group, two labelled text fields, two
 * radio buttons, a radio group and a plain view. It declares no data variables, so callers read
 * and write these views directly.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAutoCaseIdBinding extends ViewDataBinding {
    /**
     * The constructor stores each located view once, and these final fields never change
     * afterward.
     */
    public final TextView titleTextView;
    public final Group group;
    public final EditText caseIdEditText;
    public final TextView caseIdLabel;
    public final EditText secondEditText;
    public final TextView secondLabel;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioGroup radioGroup;
    public final View view;

    public FragmentAutoCaseIdBinding(DataBindingComponent _bindingComponent, View _root
    , TextView titleTextView, Group group, EditText caseIdEditText, TextView caseIdLabel, EditText secondEditText
    , TextView secondLabel, RadioButton firstRadioButton, RadioButton secondRadioButton, RadioGroup radioGroup, View view
    ) {
        // Zero observable slots are reserved, since no variable is bound.
        super(_bindingComponent, _root, 0);
        this.titleTextView = titleTextView;
        this.group = group;
        this.caseIdEditText = caseIdEditText;
        this.caseIdLabel = caseIdLabel;
        this.secondEditText = secondEditText;
        this.secondLabel = secondLabel;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.view = view;
    }
}
