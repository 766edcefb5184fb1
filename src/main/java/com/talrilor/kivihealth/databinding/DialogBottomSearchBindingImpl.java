/*
 * Concrete binding for the search dialog, with no variables. invalidateAll sets bit 0x2,
 * hasPendingBindings reports any nonzero flags, and executeBindings just clears them, so a binding
 * pass changes no view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class DialogBottomSearchBindingImpl extends DialogBottomSearchBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the bottom container, search view and list view to slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom_view, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public DialogBottomSearchBindingImpl(DataBindingComponent bindingComponent, View root, ListView listView,
            SearchView searchView) {
        super(bindingComponent, root, listView, searchView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit used here; any nonzero value makes hasPendingBindings
                // true.
                mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Nothing is registered, so a field change never schedules a pass.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
/* flag mapping
    flag 1 (0x2L): null
flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
