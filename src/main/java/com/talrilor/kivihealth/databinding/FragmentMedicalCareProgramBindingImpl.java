/*
 * Binds nothing: invalidateAll sets bit 0x1 and requests a rebind, executeBindings only clears the
 * bits, and hasPendingBindings is true only between the two.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

public class FragmentMedicalCareProgramBindingImpl extends FragmentMedicalCareProgramBinding  {

    /**
     * The observed-slot count is whatever the caller passes.
     */
    public FragmentMedicalCareProgramBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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

    /**
     * Every change event is ignored, whatever slot it comes from, so none triggers a rebind.
     */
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

    /**
     * Accepts any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
