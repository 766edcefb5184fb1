/*
 * Concrete full-body item binding that takes the same constructor arguments as its abstract parent
 * and has no bound expressions. A single dirty-flag word is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. Its id table names the label, notes and count
 * views at indexes one to three.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.home.calendar.EqualWidthHeightTextView;

public class LayoutFullBodyItemBindingV28Impl extends LayoutFullBodyItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelTv, 1);
        sViewsWithIds.put(R.id.notesTv, 2);
        sViewsWithIds.put(R.id.countTv, 3);
    }

    public LayoutFullBodyItemBindingV28Impl(DataBindingComponent bindingComponent, View root, EqualWidthHeightTextView countView
        , TextView labelView
        ) {
        super(bindingComponent, root
            , countView
            , labelView
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 alone covers the whole layout because no expression depends on a
                // variable.
                mDirtyFlags = 0x1L;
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
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind; no view is written.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is declared, so the id is not checked and true comes back.
        return variableSet;
    }
}
