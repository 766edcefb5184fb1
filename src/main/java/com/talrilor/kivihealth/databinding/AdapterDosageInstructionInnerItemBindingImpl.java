/*
 * Implements the inner dosage-instruction item binding with no bound data. Dirty bits only record
 * whether a rebind was requested, and executeBindings clears them.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterDosageInstructionInnerItemBindingImpl extends AdapterDosageInstructionInnerItemBinding {
    /**
     * Id-to-slot map for the title, description and divider views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_description, 2);
        sViewsWithIds.put(R.id.view_line1, 3);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so no bind is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change callback is ignored.
        return false;
    }

    public AdapterDosageInstructionInnerItemBindingImpl(View root, View viewLine1, TextView textTitle,
        TextView textDescription, DataBindingComponent bindingComponent) {
        // Receives views that are already located instead of mapping them from the root itself.
        super(root, viewLine1, textTitle, textDescription, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }
}
