/*
 * Concrete binding with no id table and nothing to bind. invalidateAll sets a dirty bit and
 * requests a rebind, executeBindings clears it, hasPendingBindings reports whether it is set, and
 * setVariable accepts any id without storing it.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class ActivityVideoRecordBindingImpl extends ActivityVideoRecordBinding  {

    // dirty flag
    public long mDirtyFlags;

    public ActivityVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root,
            FragmentContainerView fragmentContainer) {
        // Nothing here assigns mDirtyFlags, so the word starts at 0 and no pass is pending until
        // invalidateAll runs.
        super(bindingComponent, root, fragmentContainer);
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
        // Clearing under the lock taken by invalidateAll means hasPendingBindings reads false
        // right after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing; the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }
}
