/*
 * Abstract binding for a bottom dialog layout that holds thirteen views as final fields set once
 * by the constructor. They are eight AppCompatRadioButton fields, a RadioGroup, the dateLayout
 * LinearLayout, two TextInputEditText date fields and a doneButton. ViewDataBinding is told of
 * zero observable fields, so nothing here watches data.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class StatisticBottomDialogBinding extends ViewDataBinding {
    public final AppCompatRadioButton currentFyButton;
    public final AppCompatRadioButton currentMonthButton;
    public final LinearLayout dateLayout;
    public final Button doneButton;
    public final TextInputEditText fromDateEdit;
    public final AppCompatRadioButton lastFyButton;
    public final AppCompatRadioButton lastMonthButton;
    public final AppCompatRadioButton lastWeekButton;
    public final RadioGroup radioGroup;
    public final AppCompatRadioButton selectDateButton;
    public final TextInputEditText toDateEdit;
    public final AppCompatRadioButton todayButton;
    public final AppCompatRadioButton yesterdayButton;

    /**
     * The parameters are in alphabetical field order. Subclasses pass the views by position, so
     * swapping two of the same type, such as todayButton and yesterdayButton, would still compile
     * but would bind each field to the other view.
     */
    public StatisticBottomDialogBinding(DataBindingComponent bindingComponent, View root,
            AppCompatRadioButton currentFyButton,
            AppCompatRadioButton currentMonthButton,
            LinearLayout dateLayout,
            Button doneButton,
            TextInputEditText fromDateEdit,
            AppCompatRadioButton lastFyButton,
            AppCompatRadioButton lastMonthButton,
            AppCompatRadioButton lastWeekButton,
            RadioGroup radioGroup,
            AppCompatRadioButton selectDateButton,
            TextInputEditText toDateEdit,
            AppCompatRadioButton todayButton,
            AppCompatRadioButton yesterdayButton) {
        super(bindingComponent, root, 0);
        this.currentFyButton = currentFyButton;
        this.currentMonthButton = currentMonthButton;
        this.dateLayout = dateLayout;
        this.doneButton = doneButton;
        this.fromDateEdit = fromDateEdit;
        this.lastFyButton = lastFyButton;
        this.lastMonthButton = lastMonthButton;
        this.lastWeekButton = lastWeekButton;
        this.radioGroup = radioGroup;
        this.selectDateButton = selectDateButton;
        this.toDateEdit = toDateEdit;
        this.todayButton = todayButton;
        this.yesterdayButton = yesterdayButton;
    }
}
