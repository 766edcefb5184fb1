/*
 * Concrete binding that receives its three views already resolved and has no variables or click
 * wiring, so its bind cycle only sets and clears one dirty bit.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class DialogInvestigationRemoveBindingImpl extends DialogInvestigationRemoveBinding  {

    /**
     * Five view ids mapped to slots 1 to 5; built in a static block, so every instance shares one
     * table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textVerified, 1);
        sViewsWithIds.put(R.id.textReVerify, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }

    public long mDirtyFlags;

    /**
     * Views are forwarded as given; the binding does not clear their tags or set a root tag.
     */
    public DialogInvestigationRemoveBindingImpl(DataBindingComponent bindingComponent, View root, Button cancelButton
            , Button yesButton
            , ConstraintLayout rootLayout
            ) {
        super(bindingComponent, root, cancelButton, yesButton, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any call restarts the cycle: hasPendingBindings reports true until
                // executeBindings runs.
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
        // Nothing to bind, so clearing the flag is the whole pass.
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
