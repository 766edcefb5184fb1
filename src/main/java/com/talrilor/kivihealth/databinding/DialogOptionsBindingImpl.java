/*
 * Concrete options binding that takes both text views from its caller and binds no variables, so a
 * rebind only clears the dirty flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class DialogOptionsBindingImpl extends DialogOptionsBinding  {

    /**
     * Edit and delete view ids mapped to slots 1 and 2, one table shared across instances.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEdit, 1);
        sViewsWithIds.put(R.id.tvDelete, 2);
    }

    public long mDirtyFlags;

    public DialogOptionsBindingImpl(DataBindingComponent bindingComponent, View root, TextView editText
            , TextView deleteText
            ) {
        // Forwards the views as given, in base-constructor order.
        super(bindingComponent, root, editText, deleteText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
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
        // Both views stay untouched during a pass; only the flag changes.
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
