/*
 * Header binding implementation with a view-id table and a dirty-flag word. invalidateAll sets the
 * flag, executeBindings clears it, and no variables or observables are bound.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterPatientUpdateExercisePlanHeaderBindingImpl extends AdapterPatientUpdateExercisePlanHeaderBinding {

    /**
     * Maps four layout ids to 1 through 4; headerLayout itself is not among them.
     */
    public static final SparseIntArray planHeaderViewIds;
    static {
        planHeaderViewIds = new SparseIntArray();
        planHeaderViewIds.put(R.id.cardview, 1);
        planHeaderViewIds.put(R.id.cl_new_template, 2);
        planHeaderViewIds.put(R.id.label4, 3);
        planHeaderViewIds.put(R.id.label5, 4);
    }

    public AdapterPatientUpdateExercisePlanHeaderBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout headerLayout) {
        super(bindingComponent, root, headerLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value used; hasPendingBindings stays true until
                // executeBindings resets it.
                mDirtyFlags = 1;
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
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
