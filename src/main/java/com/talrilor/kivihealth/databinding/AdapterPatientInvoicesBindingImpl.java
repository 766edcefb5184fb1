/*
 * Concrete invoice-row binding that binds no variables. It keeps a view-id index table and a
 * dirty-flag word that invalidateAll sets and executeBindings clears. The flags only feed
 * hasPendingBindings, because no view is written during a binding pass.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterPatientInvoicesBindingImpl extends AdapterPatientInvoicesBinding {

    /**
     * Maps eight layout view ids to indices 1 through 8; the static block fills it once, when the
     * class loads.
     */
    public static final SparseIntArray invoiceViewIds;
    static {
        invoiceViewIds = new SparseIntArray();
        invoiceViewIds.put(R.id.tvId, 1);
        invoiceViewIds.put(R.id.tvDateTime, 2);
        invoiceViewIds.put(R.id.ivOption, 3);
        invoiceViewIds.put(R.id.view_top_line, 4);
        invoiceViewIds.put(R.id.addInvoiceItemsLayout, 5);
        invoiceViewIds.put(R.id.view_bottom_line, 6);
        invoiceViewIds.put(R.id.tvReceived, 7);
        invoiceViewIds.put(R.id.tvDue, 8);
    }

    public AdapterPatientInvoicesBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout addInvoiceItemsLayout,
            ImageView ivOption, TextView tvId, TextView tvDateTime, TextView tvReceived,
            TextView tvDue, View viewTopLine, View viewBottomLine) {
        super(bindingComponent, root, addInvoiceItemsLayout, ivOption, tvId, tvDateTime, tvReceived, tvDue, viewTopLine, viewBottomLine);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 1 as the only dirty bit, which keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 1;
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
        // Nothing is observed, so no field change is ever handled.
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
        // Reports true for any id and value, while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
