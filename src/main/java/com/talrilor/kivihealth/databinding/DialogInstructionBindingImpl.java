/*
 * Concrete instruction-dialog binding that passes its constructor arguments through unchanged and
 * binds no variables, so a rebind only resets the dirty flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.talrilor.kividoctors.R;

public class DialogInstructionBindingImpl extends DialogInstructionBinding  {

    /**
     * Five view ids mapped to slots 1 to 5, built once per class and shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textHeaderInstruction, 1);
        sViewsWithIds.put(R.id.textInstructionType, 2);
        sViewsWithIds.put(R.id.recyclerviewInstructionList, 3);
        sViewsWithIds.put(R.id.buttonEdit, 4);
        sViewsWithIds.put(R.id.buttonOk, 5);
    }

    public long mDirtyFlags;

    /**
     * The caller picks localFieldCount; onFieldChange returns false for any field, so no observed
     * change triggers a rebind.
     */
    public DialogInstructionBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lone 0x1 bit makes hasPendingBindings true until executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
