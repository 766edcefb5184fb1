/*
 * Implements the medicine-template picker binding with no variables and no bound expressions. Its
 * views arrive ready-made through the constructor, and each binding pass only clears the dirty
 * flags.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentSelectEHRMedicineTemplateBindingImpl extends FragmentSelectEHRMedicineTemplateBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is given slot 1 in the view table.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentSelectEHRMedicineTemplateBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, is enough because there is nothing else to track; executeBindings
                // clears it without touching any view.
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
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
