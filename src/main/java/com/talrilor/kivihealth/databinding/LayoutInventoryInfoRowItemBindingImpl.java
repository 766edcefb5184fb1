/*
 * Concrete row binding without expressions, so its methods only track one dirty bit. invalidateAll
 * sets that bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutInventoryInfoRowItemBindingImpl extends LayoutInventoryInfoRowItemBinding {

    /**
     * Maps three view ids to binding slots 1 to 3. dotTv gets slot 2 but has no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keyTv, 1);
        sViewsWithIds.put(R.id.dotTv, 2);
        sViewsWithIds.put(R.id.valueTv, 3);
    }

    /**
     * The views come in ready-made, with no mapping and no initial invalidateAll. mDirtyFlags
     * starts at 0, so hasPendingBindings stays false until invalidateAll runs.
     */
    public LayoutInventoryInfoRowItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView keyTv,
            TextView valueTv) {
        super(bindingComponent, root, keyTv, valueTv);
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

    /**
     * With nothing observed, every change report is declined.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
