/*
 * Provides the bookkeeping for the vitals row, which has nothing to bind: views come through the
 * constructor, and each pass only clears mDirtyFlags. hasPendingBindings is true between
 * invalidateAll and the next executeBindings.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterVitalsRowBindingImpl extends AdapterVitalsRowBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vital_name, 1);
        sViewsWithIds.put(R.id.cl_weight, 2);
        sViewsWithIds.put(R.id.et_vital_name, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
    }

    public AdapterVitalsRowBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rowLayout,
            EditText valueInput, TextView nameText, TextView unitText) {
        // No flag is set here, so a fresh instance reports no pending bindings.
        super(bindingComponent, root, rowLayout, valueInput, nameText, unitText);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so every change is reported as unhandled.
        return false;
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Every variable id is reported as set, although nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
