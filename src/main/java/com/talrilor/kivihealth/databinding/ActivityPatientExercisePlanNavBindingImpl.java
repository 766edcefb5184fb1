/*
 * Completes the exercise plan navigation binding, which has no variables or expressions, so its
 * dirty flag only records that a rebind was requested.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ActivityPatientExercisePlanNavBindingImpl extends ActivityPatientExercisePlanNavBinding  {

    /**
     * Ids for the toolbar and the fragment container map to slots 1 and 2; only the toolbar is
     * kept in a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public ActivityPatientExercisePlanNavBindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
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
        // There is nothing to apply, so the pass only clears the flag.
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
