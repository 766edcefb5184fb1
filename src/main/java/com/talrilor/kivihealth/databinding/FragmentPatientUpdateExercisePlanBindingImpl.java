/*
 * Concrete update plan binding that holds one RecyclerView through its parent and tracks only
 * whether a rebind has been requested.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentPatientUpdateExercisePlanBindingImpl extends FragmentPatientUpdateExercisePlanBinding  {

    public static final  SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The one mapped id, at slot 1.
        VIEWS_WITH_IDS.put(R.id.recyclerview, 1);
    }

    /**
     * Holds 0 or 1: set by invalidateAll, cleared by executeBindings.
     */
    public long mDirtyFlags;

    public FragmentPatientUpdateExercisePlanBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerview) {
        super(bindingComponent, root, recyclerview);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // This uses the same lock as invalidateAll, so a request that lands during a pass is
        // either cleared by the pass or seen after it.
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
