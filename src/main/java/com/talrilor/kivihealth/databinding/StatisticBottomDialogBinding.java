package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the statistic range dialog views: seven radio buttons, the radio group, a date layout with
 * from and to edits, and a select-date button. No variables are bound.
 */
public abstract class StatisticBottomDialogBinding extends ViewDataBinding {
    public final AppCompatRadioButton todayButton;
    public final AppCompatRadioButton yesterdayButton;
    public final LinearLayout dateLayout;
    public final Button selectDateButton;
    public final TextInputEditText fromDateEdit;
    public final AppCompatRadioButton lastWeekButton;
    public final AppCompatRadioButton currentMonthButton;
    public final RadioGroup radioGroup;
    public final AppCompatRadioButton lastMonthButton;
    public final TextInputEditText toDateEdit;
    public final AppCompatRadioButton currentFyButton;
    public final AppCompatRadioButton lastFyButton;

    /**
     * Twelve views are stored by position. Seven share the radio-button type and two share the
     * edit type, so a misordered argument compiles and binds the wrong view.
     */
    public StatisticBottomDialogBinding(DataBindingComponent bindingComponent, View root,
            AppCompatRadioButton todayButton,
            AppCompatRadioButton yesterdayButton, LinearLayout dateLayout, Button selectDateButton,
            TextInputEditText fromDateEdit, AppCompatRadioButton lastWeekButton,
            AppCompatRadioButton currentMonthButton, RadioGroup radioGroup,
            AppCompatRadioButton lastMonthButton, TextInputEditText toDateEdit,
            AppCompatRadioButton currentFyButton, AppCompatRadioButton lastFyButton) {
        super(bindingComponent, root, 0);
        this.todayButton = todayButton;
        this.yesterdayButton = yesterdayButton;
        this.dateLayout = dateLayout;
        this.selectDateButton = selectDateButton;
        this.fromDateEdit = fromDateEdit;
        this.lastWeekButton = lastWeekButton;
        this.currentMonthButton = currentMonthButton;
        this.radioGroup = radioGroup;
        this.lastMonthButton = lastMonthButton;
        this.toDateEdit = toDateEdit;
        this.currentFyButton = currentFyButton;
        this.lastFyButton = lastFyButton;
    }
}
