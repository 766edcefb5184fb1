/*
 * Supplies the rebind bookkeeping for a binding with no data expressions: it records only whether
 * a rebind was requested and clears that mark when bindings run.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ActivityWritePrescriptionNavBindingImpl extends ActivityWritePrescriptionNavBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists nine view ids with slots 1 to 9; the constructor here receives its views directly
        // instead of reading a slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glassMainLayout, 1);
        sViewsWithIds.put(R.id.glassappbar, 2);
        sViewsWithIds.put(R.id.glasstoolbar, 3);
        sViewsWithIds.put(R.id.saveText, 4);
        sViewsWithIds.put(R.id.glasscontainer, 5);
        sViewsWithIds.put(R.id.prescriptionMainLayout, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.fragment_container, 9);
    }

    public ActivityWritePrescriptionNavBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout mainLayout, Toolbar appBar, CoordinatorLayout coordinatorLayout, TextView saveText,
            Toolbar toolbar) {
        super(bindingComponent, root, mainLayout, appBar, coordinatorLayout, saveText, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag. mDirtyFlags starts at 0, so hasPendingBindings is false
                // until this sets it and true until executeBindings runs.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variables are observed, so no change can call for a rebind.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a binding pass only clears the pending mark.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is answered true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
