/*
 * Binding for the calendar date cell, with one mapped text view and nothing bound to it.
 * invalidateAll marks the lone flag and schedules a rebind. executeBindings resets the flag
 * without touching the view. onFieldChange and setVariable never change state.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class CalendarItemDateBindingImpl extends CalendarItemDateBinding {

    /**
     * Maps the date text id to slot index 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
    }

    public CalendarItemDateBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvDate) {
        super(bindingComponent, root, tvDate);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Setting 0x1 makes hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never trigger a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; the date text is never written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every variable id was set although none is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
