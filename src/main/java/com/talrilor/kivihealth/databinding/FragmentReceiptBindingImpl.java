/*
 * Completes the receipt binding without binding data. invalidateAll sets bit 0x1 and requests a
 * rebind, and hasPendingBindings stays true until executeBindings clears the flags. No view is
 * written.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentReceiptBindingImpl extends FragmentReceiptBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list and the label are found by id at slots 1 and 2.
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.recyclerViewReceipt, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.receiptsnotfound, 2);
    }

    public FragmentReceiptBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView receiptsNotFoundView, RecyclerView receiptRecyclerView) {
        super(bindingComponent, root, receiptsNotFoundView, receiptRecyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The one bit stands for a full rebind, since no variables exist.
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
        // No observable fields exist, so change notices are ignored.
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
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
