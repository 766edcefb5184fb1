/*
 * Binding with no variables or observed fields. A static table assigns slot indices to five view
 * ids, and the constructor forwards the four views in the base order. One dirty bit is set by
 * invalidateAll together with a rebind request and is cleared by executeBindings.
 * hasPendingBindings reads that bit under the same lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class FragmentFullBodyWriteNoteBindingImpl extends FragmentFullBodyWriteNoteBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.cardview takes slot 1 but has no matching field in the base binding; the four
        // field-backed views use slots 2 to 5.
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.textHeader, 2);
        sViewsWithIds.put(R.id.writeNoteEdt, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }

    /**
     * Arguments reach the base constructor unchanged and in the same order.
     */
    public FragmentFullBodyWriteNoteBindingImpl(DataBindingComponent bindingComponent, View root,
            Button btnCancel, Button btnSave, TextView textHeader, EditText writeNoteEdt) {
        super(bindingComponent, root, btnCancel, btnSave, textHeader, writeNoteEdt);
    }

    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The single flag 0x1L covers the whole binding, so assignment marks everything dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields exist, so every notification returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }
}
