/*
 * Concrete binding for the same layout with no variables or listeners: invalidateAll marks it
 * dirty, and executeBindings just clears the mark.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class DialogHealthPatriConsentBindingImpl extends DialogHealthPatriConsentBinding  {

    /**
     * Five layout ids mapped to slots 1 to 5, class-wide and filled once; none of these views
     * become fields of the binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.textMsg, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }

    public long mDirtyFlags;

    public DialogHealthPatriConsentBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        // Passes the root layout straight through; no tags are cleared here.
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it holds hasPendingBindings true until executeBindings
                // runs.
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
        // Clearing under the lock pairs with the locked write in invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
