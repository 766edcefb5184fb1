/*
 * Completes the inventory binding with an empty bind step. invalidateAll marks bit 0x1 and
 * requests a rebind, and hasPendingBindings reports that bit until executeBindings clears it. No
 * view is written.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentProductInventoryBindingImpl extends FragmentProductInventoryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id entry, at slot 1.
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.inventoryProductRecyclerView, 1);
    }

    public FragmentProductInventoryBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView inventoryRecyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, inventoryRecyclerView, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // With no variables, the single bit 0x1 stands for a full rebind.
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
        // No observable fields exist, so every change notice is ignored.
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
