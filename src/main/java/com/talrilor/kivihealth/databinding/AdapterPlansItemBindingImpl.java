/*
 * Plan-row binding implementation that keeps a two-entry view-id table and a dirty-flag word. It
 * binds no data, so the flag only tracks whether an invalidate is still waiting for
 * executeBindings.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterPlansItemBindingImpl extends AdapterPlansItemBinding {

    public static final SparseIntArray plansItemViewIds;
    static {
        plansItemViewIds = new SparseIntArray();
        // The layout id is amountdue in lowercase, while the field is amountDue.
        plansItemViewIds.put(R.id.treatmentplanCheckbox, 1);
        plansItemViewIds.put(R.id.amountdue, 2);
    }

    /**
     * Keeps the base constructor's argument order, with root first and the DataBindingComponent
     * last.
     */
    public AdapterPlansItemBindingImpl(View root, CheckBox treatmentplanCheckbox,
            TextView amountDue, DataBindingComponent bindingComponent) {
        super(root, treatmentplanCheckbox, amountDue, bindingComponent);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Accepts every id without storing a value.
        return variableSet;
    }
}
