/*
 * Tooltip binding built from views the caller already holds. The constructor hands root and
 * messageText straight to the base and skips mapBindings, setRootTag and invalidateAll.
 * mDirtyFlags has no initializer and so starts at 0, which keeps hasPendingBindings false until
 * invalidateAll sets bit 0x1. executeBindings only clears that bit.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutTooltipMsgBindingImpl extends LayoutTooltipMsgBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 1);
    }

    /**
     * The caller supplies messageText, so no id lookup runs here.
     */
    public LayoutTooltipMsgBindingImpl(DataBindingComponent bindingComponent, View root, TextView messageText) {
        super(bindingComponent, root, messageText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Java's default of 0 applies here, so a fresh instance reports no pending bindings.
     */
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
