/*
 * Concrete binding for the RecyclerView layout that tracks one invalidate bit and binds no data,
 * so executeBindings only clears the flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentMedicalProcedureBindingImpl extends FragmentMedicalProcedureBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Assigns the recyclerview id to slot 1 of the view array, while the constructor takes the
        // RecyclerView directly as an argument.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }

    public FragmentMedicalProcedureBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerview) {
        super(bindingComponent, root, recyclerview);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass just clears the bit and hasPendingBindings turns
            // false.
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
        // Returns true for every variable id, though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
