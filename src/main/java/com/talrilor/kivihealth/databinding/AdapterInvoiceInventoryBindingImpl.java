/*
 * Implements the inventory row, which declares no variables, so a bind pass only clears the dirty
 * flag and never writes to a view. invalidateAll sets the flag to 1 and requests a pass,
 * hasPendingBindings reports a nonzero flag, and each read or write of the flag holds the
 * binding's lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterInvoiceInventoryBindingImpl extends AdapterInvoiceInventoryBinding {

    /**
     * Four layout ids mapped to slots 1 through 4, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.text_procedure_name, 1);
        sViewsWithIds.put(R.id.checkbox_item, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.frameDissable, 4);
    }

    @Override
    public final void executeBindings() {
        // No bound expressions exist, so the pass is only the reset.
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

    public AdapterInvoiceInventoryBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
            ConstraintLayout contentLayout, FrameLayout disableFrame, TextView procedureNameText, View lineView) {
        super(bindingComponent, root, checkBox, contentLayout, disableFrame, procedureNameText, lineView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
