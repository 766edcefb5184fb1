/*
 * Concrete binding for the full-body layout. It holds no variables, so its flag word only records
 * whether a rebind requested by invalidateAll has since run through executeBindings.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ActivityFullBodyBindingImpl extends ActivityFullBodyBinding  {

    /**
     * Gives slot 1 to the toolbar and slot 2 to fragment_container. The container has no field in
     * the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    public long mDirtyFlags;

    /**
     * Only resets the flags, which moves hasPendingBindings from true back to false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any nonzero flag counts as pending. Setting 1 here and then calling requestRebind keeps the
     * binding pending until the scheduled executeBindings clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observed fields exist, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        boolean variableSet = true;
        {
            variableSet= false;
        }
        return variableSet;
    }

    public ActivityFullBodyBindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
    }

    /**
     * Returns true for every variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
