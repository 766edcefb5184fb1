/*
 * Builds the statistics binding from an inflated root. mapBindings collects views by id into an
 * array, and the private constructor picks the two text views from it, tags the root and starts
 * with a full invalidation. With no expressions, the flags only signal that a pass is pending.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutInventoryStatisticsBindingImpl extends LayoutInventoryStatisticsBinding {

    /**
     * View id to slot index. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keyTv, 1);
        sViewsWithIds.put(R.id.valueTv, 2);
    }

    public LayoutInventoryStatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the slot count: the root plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutInventoryStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    /**
     * The field initializer runs right after super(), so the all-ones start value is overwritten
     * by invalidateAll later in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
