/*
 * Binds the base verification layout, which has no variables or expressions, so its binding cycle
 * only records through one dirty bit whether a rebind is pending.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.talrilor.kividoctors.R;

public class FragmentBaseVerificationBindingImpl extends FragmentBaseVerificationBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayoutFragment, 1);
    }

    public FragmentBaseVerificationBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The caller chooses localFieldCount; no field is registered in this class, and
        // onFieldChange refuses every change.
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
            // A new instance starts at 0, so nothing is pending until invalidateAll sets bit 0x1;
            // executeBindings clears it again without touching a view.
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
            mDirtyFlags = 0L;
            return;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
