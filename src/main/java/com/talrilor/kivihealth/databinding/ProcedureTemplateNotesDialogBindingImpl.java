/*
 * Binding for a notes dialog layout with no variables or expressions, so a rebind only clears the
 * dirty flags. mDirtyFlags starts at zero and the constructor does not call invalidateAll, so
 * nothing is pending until invalidateAll sets 0x2 and requests a rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.talrilor.kividoctors.R;

public class ProcedureTemplateNotesDialogBindingImpl extends ProcedureTemplateNotesDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textHeaderInstruction, 1);
        sViewsWithIds.put(R.id.textInstructionType, 2);
        sViewsWithIds.put(R.id.textNotes, 3);
        sViewsWithIds.put(R.id.buttonOk, 4);
    }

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

    /**
     * executeBindings has no views to update, so the 0x2 bit only keeps hasPendingBindings true
     * until the scheduled pass clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields exist, so every change event is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProcedureTemplateNotesDialogBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
