/*
 * Concrete binding for the treatment-plan navigation layout, which holds a toolbar and a fragment
 * container. It receives the toolbar from its caller and has no expressions, so executeBindings
 * only clears the dirty flag. No bind is pending after construction until invalidateAll is called.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ActivityAddTreatmentPlanNavBindingImpl extends ActivityAddTreatmentPlanNavBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    public ActivityAddTreatmentPlanNavBindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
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
                // Uses bit 1 (0x2) for invalidate all, as the flag mapping states; bit 0 is not
                // defined here. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 2L;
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
            // Clearing the flag under the lock is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
