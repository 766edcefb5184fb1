/*
 * Concrete binding for the login navigation layout. With no variables, it only keeps a
 * pending-rebind flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under this object's lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.talrilor.kividoctors.R;

public class ActivityLoginNavBindingImpl extends ActivityLoginNavBinding  {

    /**
     * fragment_container is the only id, mapped to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
    }
    public long mDirtyFlags;

    /**
     * Clears the pending flag. There is nothing else to bind.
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
     * Sets the flag and schedules a rebind. hasPendingBindings returns true until that rebind
     * runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always returns false because no observed fields exist.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        boolean variableSet = true;
        {
            variableSet= false;
        }
        return variableSet;
    }

    /**
     * Passes the caller's local field count through unchanged instead of a fixed value.
     */
    public ActivityLoginNavBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Returns true for every variable id without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
