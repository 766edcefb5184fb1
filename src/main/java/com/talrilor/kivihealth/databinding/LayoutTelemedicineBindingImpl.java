/*
 * Concrete telemedicine binding with no variables and no expressions. It keeps a dirty flag only
 * so that invalidateAll and executeBindings follow the base protocol, and executeBindings simply
 * clears that flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutTelemedicineBindingImpl extends LayoutTelemedicineBinding {

    /**
     * Gives titleTv and checkBox slots 1 and 2, although this class's constructor receives its
     * views directly instead of through mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and the constructor never calls invalidateAll, so hasPendingBindings stays false
     * until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
    }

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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and the pass it triggers writes nothing to the views.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no property change can dirty this binding.
        return false;
    }

    public LayoutTelemedicineBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
            ConstraintLayout container, TextView titleView) {
        super(bindingComponent, root, checkBox, container, titleView);
    }

    /**
     * Returns true for every variable id, even though no variable is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
