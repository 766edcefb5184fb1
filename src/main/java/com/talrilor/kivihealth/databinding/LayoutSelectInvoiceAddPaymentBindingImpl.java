/*
 * Implements the invoice selection binding with views supplied by the caller instead of found in
 * an inflated tree. No variables or expressions exist, so the dirty flags only record
 * invalidation, and executeBindings just clears them.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class LayoutSelectInvoiceAddPaymentBindingImpl extends LayoutSelectInvoiceAddPaymentBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textLabel1, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so hasPendingBindings returns
     * false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public LayoutSelectInvoiceAddPaymentBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            CardView cardView, View lineView) {
        // The three views must already be the layout's own; this binding looks up and casts
        // nothing itself.
        super(bindingComponent, root, recyclerView, cardView, lineView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
