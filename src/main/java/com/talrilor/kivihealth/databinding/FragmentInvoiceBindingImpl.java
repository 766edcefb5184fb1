/*
 * Concrete invoice binding that binds no data; its methods only keep the dirty state
 * ViewDataBinding expects. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings
 * reports that bit, and executeBindings just clears it, so no view is written here. sViewsWithIds
 * puts the list and the not-found view at slots 1 and 2.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentInvoiceBindingImpl extends FragmentInvoiceBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerViewInvoice, 1);
        sViewsWithIds.put(R.id.invoicesnotfound, 2);
    }

    public long mDirtyFlags;

    public FragmentInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, TextView invoiceLabel,
            RecyclerView invoiceList) {
        super(bindingComponent, root, invoiceLabel, invoiceList);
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
     * No observable field is registered, so every change report is declined.
     */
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
     * Reports any variable id as handled without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
