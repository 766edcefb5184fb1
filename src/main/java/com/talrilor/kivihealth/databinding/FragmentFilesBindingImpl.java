/*
 * Binding with no variables and no observed fields. A static table gives slot indices to three
 * view ids, and the constructor forwards the views in the base signature's order. State is one
 * dirty bit: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * hasPendingBindings reports that bit under the same lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentFilesBindingImpl extends FragmentFilesBinding  {

    /**
     * Slot indices follow the ids' order in the table, 1 to 3, not the order of the base class
     * fields or constructor parameters.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filesSpinner, 1);
        sViewsWithIds.put(R.id.recyclerViewFiles, 2);
        sViewsWithIds.put(R.id.nofiles, 3);
    }

    /**
     * Forwards root first and bindingComponent fourth, exactly as the base constructor expects.
     */
    public FragmentFilesBindingImpl(View root, Spinner filesSpinner, TextView nofiles,
            DataBindingComponent bindingComponent, RecyclerView recyclerViewFiles) {
        super(root, filesSpinner, nofiles, bindingComponent, recyclerViewFiles);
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
            // 0x1L is the only flag, so assignment cannot lose other bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so every notification is declined with false.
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
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
