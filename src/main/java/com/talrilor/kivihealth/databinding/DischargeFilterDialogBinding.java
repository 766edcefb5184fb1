/*
 * Holds typed references to the views of a dialog layout: radio buttons inside a radio group,
 * "from" and "to" spinners with their input layouts, search and date text fields, and apply and
 * reset buttons. The static inflate methods build the concrete binding from the layout resource
 * through ViewDataBinding. A dialog object is attached through the abstract setter and read back
 * with getDialog. No observable fields are tracked, so any view updates happen in other code.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrilor.kivihealth.ui.admit.DischargeSummaryFilterDialog;

public abstract class DischargeFilterDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatRadioButton radioAll;

    public final Button applyButton;

    public final Button resetButton;

    public final AppCompatRadioButton radioToday;

    public final AppCompatRadioButton radioLastWeek;

    public final TextInputEditText searchInput;

    public final AppCompatRadioButton radioLastMonth;

    public final AppCompatRadioButton radioLastYear;

    public final AppCompatRadioButton radioCustom;

    public final RadioGroup radioGroup;

    public final AppCompatRadioButton radioDefault;

    public final Spinner fromSpinner;

    public final Spinner toSpinner;

    public final TextInputLayout fromLayout;

    public final TextInputLayout toLayout;

    public final TextInputEditText dateInput;

    public final AppCompatRadioButton radioSortAsc;

    public final AppCompatRadioButton radioSortDesc;

    /**
     * getDialog reads this field, but nothing in this class assigns it, so it stays null until
     * other code stores a value.
     */
    public DischargeSummaryFilterDialog mDialog;

    public DischargeFilterDialogBinding(DataBindingComponent _bindingComponent, View _root, AppCompatRadioButton radioAll,
            Button applyButton, Button resetButton, AppCompatRadioButton radioToday, AppCompatRadioButton radioLastWeek,
            TextInputEditText searchInput, AppCompatRadioButton radioLastMonth, AppCompatRadioButton radioLastYear,
            AppCompatRadioButton radioCustom, RadioGroup radioGroup, AppCompatRadioButton radioDefault, Spinner fromSpinner,
            Spinner toSpinner, TextInputLayout fromLayout, TextInputLayout toLayout, TextInputEditText dateInput,
            AppCompatRadioButton radioSortAsc, AppCompatRadioButton radioSortDesc) {
        // A local field count of 0 means no observable objects are registered, so there are no
        // slots for field changes to report.
        super(_bindingComponent, _root, 0);
        this.radioAll = radioAll;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.radioToday = radioToday;
        this.radioLastWeek = radioLastWeek;
        this.searchInput = searchInput;
        this.radioLastMonth = radioLastMonth;
        this.radioLastYear = radioLastYear;
        this.radioCustom = radioCustom;
        this.radioGroup = radioGroup;
        this.radioDefault = radioDefault;
        this.fromSpinner = fromSpinner;
        this.toSpinner = toSpinner;
        this.fromLayout = fromLayout;
        this.toLayout = toLayout;
        this.dateInput = dateInput;
        this.radioSortAsc = radioSortAsc;
        this.radioSortDesc = radioSortDesc;
    }

    /**
     * Implemented by the concrete binding; because getDialog only returns mDialog, an
     * implementation must assign that field for the setter and getter to agree.
     */
    public abstract void setDialog(DischargeSummaryFilterDialog dialog);

    public static DischargeFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBinding's internal path with no custom binding component. The given
        // root supplies layout parameters, and attachToRoot decides whether the new view is also
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.discharge_filter_dialog, root, attachToRoot, null);
    }

    public static DischargeFilterDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's parameters are not resolved against any
        // container, and the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.discharge_filter_dialog, null, false, null);
    }

    public DischargeSummaryFilterDialog getDialog() {
        return mDialog;
    }
}
