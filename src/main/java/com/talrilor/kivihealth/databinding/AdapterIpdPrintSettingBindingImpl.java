/*
 * Implements the print setting row, which has no variables, so the bind cycle only sets and clears
 * one dirty bit. invalidateAll sets it and requests a pass, hasPendingBindings reports it, and
 * executeBindings clears it without writing to the checkbox or divider.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterIpdPrintSettingBindingImpl extends AdapterIpdPrintSettingBinding {

    /**
     * Two layout ids mapped to slots 1 and 2, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ipdCheckBox, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
    }

    @Override
    public final void executeBindings() {
        // No bound values exist, so the pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdapterIpdPrintSettingBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox ipdCheckBox,
            View dividerView) {
        super(bindingComponent, root, ipdCheckBox, dividerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
