/*
 * Concrete binding for the progress-notes navigation layout, whose only id-bearing view is a
 * fragment container. With no variables or expressions, it only tracks a dirty flag. The
 * constructor does not invalidate, so no bind is pending until invalidateAll runs.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.talrilor.kividoctors.R;

public class ActivityAddProgressNotesNavBindingImpl extends ActivityAddProgressNotesNavBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The single entry puts the fragment container in slot 1.
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    public ActivityAddProgressNotesNavBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets flag 0 (invalidate all). The next executeBindings pass only clears it.
                mDirtyFlags = 1L;
        }
        requestRebind();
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
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
