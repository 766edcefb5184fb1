/*
 * Binding for StatisticBottomDialogBinding's layout with no variables or expressions. The
 * constructor receives the thirteen views and forwards them, and executeBindings only clears
 * mDirtyFlags. The flags start at zero and the constructor does not call invalidateAll, so
 * hasPendingBindings is false until invalidateAll sets 0x1. The pass that invalidateAll requests
 * then resets the flags to zero.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

public class StatisticBottomDialogBindingImpl extends StatisticBottomDialogBinding {

    /**
     * Thirteen ids at indices 1 to 13, one field each.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // radiogrp takes slot 1, todaybtn to selectdatebtn take slots 2 to 9, datell is at 10,
        // fromdateet and todateet are at 11 and 12, and donebtn is at 13. This order differs from
        // the constructor's parameter order, so views cannot be matched to parameters by position.
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.radiogrp, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.todaybtn, 2);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.yesterdaybtn, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.lweekbtn, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.currmonthbtn, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.lastmonthbtn, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.currfybtn, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.lastfybtn, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.selectdatebtn, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.datell, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.fromdateet, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.todateet, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.donebtn, 13);
    }

    public long mDirtyFlags;

    /**
     * No view depends on data, so a pass has nothing to do beyond resetting the flags under the
     * lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets, rather than ORs, the single 0x1 bit, which only marks the binding as pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Change events never cause a rebind, because no observable fields are registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes the thirteen views through in the superclass order, so both parameter lists must stay
     * in step.
     */
    public StatisticBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root,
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
        super(bindingComponent, root, currentFyButton, currentMonthButton, dateLayout, doneButton, fromDateEdit, lastFyButton, lastMonthButton, lastWeekButton, radioGroup, selectDateButton, toDateEdit, todayButton, yesterdayButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
