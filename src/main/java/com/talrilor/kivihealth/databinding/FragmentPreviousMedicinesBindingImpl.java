/*
 * Binds one variable to the empty-state label of the medicine list. setVisibilityCheck stores the
 * variable, marks bit 0 dirty and schedules a rebind. executeBindings then copies the variable's
 * message into the label and hides the label whenever the count is above zero. invalidateAll
 * forces the same path through bit 1, so a full rebind also resets the label when no variable is
 * set. The other views are only looked up, not bound.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public class FragmentPreviousMedicinesBindingImpl extends FragmentPreviousMedicinesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Layout ids mapped to binding slots 2 through 6, used for lookup when the view tree is
        // scanned.
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.rl_search, 2);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.searchedt, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.pBarSearch, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.audioRecord, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.recyclerViewPrevMedicines, 6);
    }

    public FragmentPreviousMedicinesBindingImpl(DataBindingComponent bindingComponent, View root,
            ToggleButton toggleButton, ProgressBar searchProgressBar, RecyclerView medicinesRecyclerView,
            EditText searchEditText, TextView emptyTextView) {
        super(bindingComponent, root, toggleButton, searchProgressBar, medicinesRecyclerView,
                searchEditText, emptyTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setVisibilityCheck(CheckRecyclerviewVisibility visibilityCheck) {
        this.mVisibilityCheck = visibilityCheck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change first, and requestRebind then defers the view update to
        // the next binding pass.
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call arriving mid-pass
            // marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibilityCheckCountInt0 = false;
        java.lang.String visibilityCheckMessage = null;
        int visibilityCheckCount = 0;
        int visibilityCheckCount0 = 0;
        com.talrilor.kivihealth.model.CheckRecyclerviewVisibility visibilityCheck = mVisibilityCheck;

            // A null variable falls back to a null message and a count of 0.
            if ((dirtyFlags & 0x3L) != 0) {

                    // read visibilityCheck.message
                    visibilityCheckMessage = ((visibilityCheck != null) ? visibilityCheck.getMessage() : (null));
                    // read visibilityCheck.count
                    visibilityCheckCount = ((visibilityCheck) != null) ? visibilityCheck.getCount() : 0;

                    // read (visibilityCheck.count) > (0)
                    visibilityCheckCountInt0 = visibilityCheckCount > (0);
                // Bits 0x8 and 0x4 record which branch was taken, and they exist only in the local
                // copy.
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: a count of 3 gives true, so the label gets 8 (View.GONE). A count
                    // of 0, or a null variable, gives 0 (View.VISIBLE).
                    if(visibilityCheckCountInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read (visibilityCheck.count) > (0) ? View.GONE : View.VISIBLE
                    visibilityCheckCount0 = ((visibilityCheckCountInt0) ? (8) : (0));
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter skips the write when the text has not changed.
            TextViewBindingAdapter.setText(this.emptyTextView, visibilityCheckMessage);
            this.emptyTextView.setVisibility(visibilityCheckCount0);
        }
    }
    // bit 0: visibilityCheck changed, bit 1: full rebind requested
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false. The cast throws
        // ClassCastException for a value of another type.
        if (com.talrilor.kividoctors.BR.data == variableId) {
            setVisibilityCheck((CheckRecyclerviewVisibility) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
