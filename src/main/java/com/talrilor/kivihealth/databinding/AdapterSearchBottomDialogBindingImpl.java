/*
 * Binds a one-text row that has no variables, so binding only tracks a pending flag. invalidateAll
 * sets bit 0x1 and requests a rebind, executeBindings clears that bit without changing the view,
 * and setVariable reports success for any id.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterSearchBottomDialogBindingImpl extends AdapterSearchBottomDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The item text view is found by id into slot 1; no expression writes to it.
        sViewsWithIds.put(R.id.tvItem, 1);
    }

    /**
     * mDirtyFlags starts at 0 and is not set here, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public AdapterSearchBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, titleText);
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
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
