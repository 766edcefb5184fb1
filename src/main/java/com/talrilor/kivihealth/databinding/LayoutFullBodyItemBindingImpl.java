/*
 * Concrete full-body item binding whose only state is a dirty-flag word. invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching the views, and hasPendingBindings
 * tests it under the same lock. sViewsWithIds lists three layout ids, including one for a notes
 * view that has no field here.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.home.calendar.EqualWidthHeightTextView;

public class LayoutFullBodyItemBindingImpl extends LayoutFullBodyItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelTv, 1);
        sViewsWithIds.put(R.id.notesTv, 2);
        sViewsWithIds.put(R.id.countTv, 3);
    }

    public LayoutFullBodyItemBindingImpl(DataBindingComponent bindingComponent, View root, EqualWidthHeightTextView countView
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
                // Writes under the instance lock, so a rebind on another thread reads a consistent
                // value.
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
        // Nothing is registered for observation, so change notices always return false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is accepted and ignored.
        return variableSet;
    }
}
